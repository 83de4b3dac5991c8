/*
 * Presenter for a citizen lookup. submitRecord shows the view's loading state and asks the
 * injected ServiceCallHelper to load a citizen by type id, number, first name and year. The two
 * @Subscribe handlers pass a loaded event's response data, or an error event's error, on to the
 * view.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import javax.inject.Inject;

public class SessionPresenter extends BasePresenter<SessionView> {

    public ServiceCallHelper dataStore;

    @Subscribe
    public void onEvent(CitizenLoadedEvent event) {
        getView().onCitizenLoaded(event.getResponse().getData());
    }

    @Subscribe
    public void onEvent(CitizenErrorEvent event) {
        getView().onCitizenError(event.getError());
    }

    @Inject
    public SessionPresenter(ServiceCallHelper dataStore, EventBus resultSink) {

        super(resultSink);

        this.dataStore = dataStore;
    }

    public void submitRecord(int typeId, long number, String firstName, int year) {
        getView().showLoading();
        dataStore.loadCitizen(typeId, number, firstName, year);
    }

}
