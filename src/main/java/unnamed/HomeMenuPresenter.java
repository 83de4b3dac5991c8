/*
 * Has two jobs. On attach, it tells the menu when SessionStore reports a session reset.
 * loadNotifications queries either the general or the personal messages endpoint and passes the
 * parsed items to the view. The answer comes back later through an ApiCallback, so a view that is
 * gone by then misses it.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;
import com.branovio.expedienteunico.models.enums.NotificationTarget;
import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.notifications.MNotificationListHelper;

import javax.inject.Inject;

/**
 * Presenter of the home menu: tells the menu about a new session and loads the current profile's
 * notifications for the pending count.
 */
public class HomeMenuPresenter extends BasePresenter<HomeMenuView> {

    public final NotificationApi api;

    @Inject
    public HomeMenuPresenter(NotificationApi api) {
        super(null);
        this.api = api;
    }

    /**
     * A menu attached while the session is new hears it; the flag stays for the health-record
     * menu, which clears it.
     */
    @Override
    public void attach(Object view) {
        super.attach(view);
        // SessionStore's reset flag is only read here and never changed.
        if (SessionStore.isSessionReset() && getView() != null) {
            getView().onSessionReset();
        }
    }

    /**
     * Loads the notifications of the given target for the person; a failed load leaves the menu's
     * count as not loaded.
     */
    public void loadNotifications(String appName, IdType idType, long idNumber, NotificationTarget target) {
        // Only GENERAL picks the general endpoint; every other target reads the personal messages.
        String path = target == NotificationTarget.GENERAL
                ? ServiceEndpoints.generalMessagesUrl()
                : ServiceEndpoints.personalMessagesUrl();
        // The id type is sent through its getId value, together with the app name and the id
        // number.
        api.getMessages(path, appName, idType.getId(), idNumber).enqueue(new ApiCallback<MNotificationListHelper>() {
            @Override
            public void onResponse(ApiCall<MNotificationListHelper> call, ApiResponse<MNotificationListHelper> response) {
                // An unsuccessful status or a null body is dropped just like a failure, and a view
                // that detached before the answer receives nothing.
                if (getView() != null && response.isSuccessful() && response.body() != null) {
                    getView().onNotificationsReceived(NotificationItem.fromList(ServiceMessageParser.parse(response.body())));
                }
            }

            @Override
            public void onFailure(ApiCall<MNotificationListHelper> call, Throwable t) {
                // The header keeps showing the count as not loaded; a later refresh tries again.
            }
        });
    }
}
