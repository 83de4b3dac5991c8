/*
 * Sends the read mark for one notification and, only after a successful answer, posts
 * NotificationsChangedEvent on the inherited bus. A failed or unsuccessful answer posts nothing,
 * so the screens showing the count keep their old number.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.internal.ServiceMessageHelper;
import com.branovio.expedienteunico.utils.helpers.notifications.MReadNotificationHelper;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Marks an opened notification as read on the server. The screen updates the stored copy itself;
 * once the server has it, the screens showing the pending count are told to recount.
 */
public class NotificationDetailPresenter extends BasePresenter<Object> {

    public final NotificationApi api;

    @Inject
    public NotificationDetailPresenter(NotificationApi api, EventBus eventBus) {
        super(eventBus);
        this.api = api;
    }

    public void markRead(NotificationItem notification) {
        // The request body carries only the notification's id.
        MReadNotificationHelper body = new MReadNotificationHelper();
        body.setId(notification.getId());
        api.markRead(ServiceEndpoints.updateReadNotificationUrl(), body).enqueue(new ApiCallback<ServiceMessageHelper>() {
            @Override
            public void onResponse(ApiCall<ServiceMessageHelper> call, ApiResponse<ServiceMessageHelper> response) {
                // A non-successful HTTP answer is treated like a failure: no event, and the server
                // still holds the notification as unread.
                if (response.isSuccessful() && eventBus != null) {
                    eventBus.post(new NotificationsChangedEvent());
                }
            }

            @Override
            public void onFailure(ApiCall<ServiceMessageHelper> call, Throwable t) {
                // The notification stays unread on the server and is marked again the next time
                // it is opened.
            }
        });
    }
}
