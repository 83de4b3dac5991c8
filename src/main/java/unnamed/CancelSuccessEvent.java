/*
 * Wraps the ServiceMessage of an accepted cancellation in a nested Response when the event is
 * built. Both fields are final, so the event cannot change after it is posted.
 */
package unnamed;

/**
 * An appointment was cancelled. The service's reply is reached through getResponse().getData().
 */
public class CancelSuccessEvent {

    public final Response response;

    public CancelSuccessEvent(ServiceMessage message) {
        // The message is stored as given, so getData() returns the same ServiceMessage object.
        this.response = new Response(message);
    }

    public Response getResponse() {
        return response;
    }

    /** The reply the cancellation service gave. */
    public static class Response {

        public final ServiceMessage data;

        public Response(ServiceMessage data) {
            this.data = data;
        }

        public ServiceMessage getData() {
            return data;
        }
    }
}
