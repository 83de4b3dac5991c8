/*
 * Push-arrival event that carries the pushed notification. Because it is a subclass, subscribers
 * of NotificationsChangedEvent also receive it under EventBus's default event inheritance.
 */
package unnamed;

/**
 * A push notification arrived while the app is in use; screens showing the pending count hear it
 * as a change of the notifications.
 */
public class NotificationEvent extends NotificationsChangedEvent {

    public final PushNotification notification;

    public NotificationEvent(PushNotification notification) {
        this.notification = notification;
    }

    public PushNotification getNotification() {
        return notification;
    }
}
