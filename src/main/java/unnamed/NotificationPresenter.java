/*
 * Sends a notification request through the interactor and shows the outcome on the view.
 * sendNotification shows the loading state first and passes the branch's numeric id. The result
 * comes back later as an EventBus event: a NotificationSentEvent shows the response message, and
 * an ErrorEvent shows the error.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.branovio.expedienteunico.models.enums.IdType;
import com.branovio.expedienteunico.models.enums.NotificationTarget;

import javax.inject.Inject;

public class NotificationPresenter extends BasePresenter<NotificationView> {

    //region Variables

    public NotificationInteractor interactor;

    //endregion

    //region Eventos
    @Subscribe
    public void onEvent(NotificationSentEvent event) {
        getView().showNotificationSent(event.getResponse().getMessage());
    }

    @Subscribe // Excepción
    public void onEvent(ErrorEvent event) {
        getView().showError(event.getError());
    }
    //endregion

    //region Constructor
    @Inject
    public NotificationPresenter(NotificationInteractor interactor, EventBus eventBus) {
        super(eventBus);
        this.interactor = interactor;
    }
    //endregion

    //region Publicos
    public void sendNotification(String description, IdType idBranch, long idUser, NotificationTarget target){
        // Loading is shown before the call, so the view stays in that state while the event is
        // awaited.
        getView().showLoading();
        interactor.sendNotification(description,idBranch.getId(), idUser, target);
    }
    //endregion
}
