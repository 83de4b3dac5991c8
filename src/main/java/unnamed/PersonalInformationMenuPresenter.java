/*
 * Drives the personal data menu by starting use-case calls and turning the events they post on the
 * bus into view calls on the main thread. Each load shows the progress dialog first, and each
 * result or error event hides it, so the two must stay paired. Retired status is cached in the
 * static SessionStore; once it is verified, later requests answer from the cache at once, with no
 * call and no progress dialog. Every view call is guarded because the view may be detached when an
 * event arrives.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Personal data menu: loads the personal information for its form and tells whether the person
 * already receives a pension. The pension status is asked once per session and kept in
 * SessionStore.
 */
public class PersonalInformationMenuPresenter extends BasePresenter<PersonalInformationMenuView> {

    public final PersonalInformationMenuUseCase useCase;

    public PersonalInformationMenuPresenter(PersonalInformationMenuUseCase useCase, EventBus eventBus) {
        super(eventBus);
        this.useCase = useCase;
    }

    public void loadPersonalInformation(IdType idType, long idNumber) {
        if (getView() != null) {
            getView().showProgressDialog();
        }
        useCase.loadPersonalInformation(idType.getId(), idNumber);
    }

    public void loadRetiredStatus(IdType idType, long idNumber) {
        // Both the verified flag and the stored value are needed; if either is missing, the
        // service is asked again.
        if (SessionStore.isRetiredVerified() && SessionStore.getRetired() != null) {
            if (getView() != null) {
                getView().onRetiredStatusLoaded(SessionStore.getRetired().isRetired());
            }
            return;
        }
        if (getView() != null) {
            getView().showProgressDialog();
        }
        useCase.loadRetiredStatus(idType.getId(), idNumber);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PersonalInformationMenuLoaded event) {
        if (getView() != null) {
            getView().hideProgressDialog();
            getView().onPersonalInformationLoaded(event.getPatient(), event.getStatusCode());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PersonalInformationMenuError event) {
        if (getView() != null) {
            getView().hideProgressDialog();
            getView().showErrorDialog(event.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RetiredStatusLoaded event) {
        // The result is stored before the view check, so it is cached even when no view is
        // attached to receive it.
        SessionStore.setRetired(event.getIsRetired());
        SessionStore.setRetiredVerified(true);
        if (getView() != null) {
            getView().hideProgressDialog();
            getView().onRetiredStatusLoaded(event.getIsRetired().isRetired());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RetiredStatusError event) {
        if (getView() != null) {
            getView().hideProgressDialog();
            getView().showErrorDialog(event.getError().getMessage());
        }
    }
}
