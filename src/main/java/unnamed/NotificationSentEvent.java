/*
 * Bus event carrying an inbox result. The list is wrapped in Response, so subscribers read it
 * through getResponse().getMessage().
 */
package unnamed;

import java.util.List;

/**
 * The notifications inbox answered: the response's message is the list of notifications.
 */
public class NotificationSentEvent {

    public final Response response;

    public NotificationSentEvent(List<NotificationItem> notifications) {
        // The list is stored as given, not copied.
        this.response = new Response(notifications);
    }

    public Response getResponse() {
        return response;
    }

    public static class Response {

        public final List<NotificationItem> message;

        public Response(List<NotificationItem> message) {
            this.message = message;
        }

        public List<NotificationItem> getMessage() {
            return message;
        }
    }
}
