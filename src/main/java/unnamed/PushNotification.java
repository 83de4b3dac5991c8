/*
 * Wraps a Notification as a PushNotification by copying its data into a new instance. A null
 * notification gives back an empty one rather than null.
 */
package unnamed;

/**
 * A notification that arrived as a push message; it travels as json to the screen that opens it.
 */
public class PushNotification extends NotificationItem {

    public PushNotification() {
    }

    public static PushNotification from(Notification notification) {
        PushNotification push = new PushNotification();
        if (notification != null) {
            push.copy(notification);
        }
        return push;
    }
}
