/*
 * Requests allergy pages through ServiceCallHelper, then turns the allergy results it receives as
 * bus events on the main thread into AllergyData for the view. fetchPage only starts the request.
 * The matching onAllergiesLoaded or onAllergiesLoadFailed delivers the outcome, so the presenter
 * has to be registered on the bus for results to reach the view.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Loads the allergies page by page through ServiceCallHelper and hands them to the list screen.
 * The results arrive as events on the bus.
 */
@Singleton
public class AllergyListPresenter extends BasePresenter<DataLoadCallback<AllergyData>> implements PageLoader {

    public final ServiceCallHelper serviceCallHelper;

    @Inject
    public AllergyListPresenter(ServiceCallHelper serviceCallHelper, EventBus eventBus) {
        super(eventBus);
        this.serviceCallHelper = serviceCallHelper;
    }

    @Override
    public void fetchPage(IdType idType, long idNumber, String userCode, int page) {
        // Only the first page replaces the list with the loading state; later pages load below it.
        if (page <= 1 && getView() != null) {
            getView().onLoadStarted();
        }
        // Sends the id type's getId value; nothing comes back from this call, and the outcome
        // arrives later as an event.
        serviceCallHelper.loadAllergies(idType.getId(), idNumber, userCode, page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAllergiesLoaded(Events.AllergiesLoaded event) {
        // Events that arrive with no view attached are dropped, not kept for later.
        if (getView() == null) {
            return;
        }
        List<AllergyData> allergies = new ArrayList<>();
        List<Allergy> loaded = event.getResult().getData();
        // A null data list gives an empty list, so the view still gets onDataLoaded.
        if (loaded != null) {
            for (Allergy allergy : loaded) {
                allergies.add(AllergyData.from(allergy));
            }
        }
        // Each event's allergies are passed on alone; nothing here merges them with earlier pages.
        getView().onDataLoaded(allergies);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAllergiesLoadFailed(Events.AllergiesLoadFailed event) {
        if (getView() != null) {
            // Only the result's message text reaches the view, not the whole result.
            getView().onError(event.getResult().getMessage());
        }
    }
}
