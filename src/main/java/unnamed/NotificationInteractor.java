/*
 * Fetches one inbox list and reports the result only as bus events, on the bus it was built with.
 * NotificationModule gives each page its own bus, so an event reaches only the presenter that
 * asked. The raw answer goes through ServiceMessageParser and is then converted into
 * NotificationItem.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.NotificationTarget;
import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.notifications.MNotificationListHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the personal or general notifications of a person and posts the outcome on the bus:
 * NotificationSentEvent with the list, or ErrorEvent with the message to show.
 */
public class NotificationInteractor {

    public final NotificationApi api;
    public final EventBus eventBus;

    @Inject
    public NotificationInteractor(NotificationApi api, EventBus eventBus) {
        this.api = api;
        this.eventBus = eventBus;
    }

    public void sendNotification(String appName, int idType, long idNumber, NotificationTarget target) {
        // Only GENERAL picks the general endpoint; PERSONAL, and any other value including null,
        // reads the personal messages.
        String path = target == NotificationTarget.GENERAL
                ? ServiceEndpoints.generalMessagesUrl()
                : ServiceEndpoints.personalMessagesUrl();
        api.getMessages(path, appName, idType, idNumber).enqueue(new ApiCallback<MNotificationListHelper>() {
            @Override
            public void onResponse(ApiCall<MNotificationListHelper> call, ApiResponse<MNotificationListHelper> response) {
                // A successful answer with an empty body is reported as an error, built from the
                // response.
                if (response.isSuccessful() && response.body() != null) {
                    List<NotificationItem> items = NotificationItem.fromList(ServiceMessageParser.parse(response.body()));
                    eventBus.post(new NotificationSentEvent(items));
                } else {
                    eventBus.post(new ErrorEvent(ServiceMessageParser.parseError(response).getMessage()));
                }
            }

            @Override
            public void onFailure(ApiCall<MNotificationListHelper> call, Throwable t) {
                // Transport failures, such as NoConnectionException, become an ErrorEvent with the
                // parsed message.
                eventBus.post(new ErrorEvent(ServiceMessageParser.parseError(t).getMessage()));
            }
        });
    }
}
