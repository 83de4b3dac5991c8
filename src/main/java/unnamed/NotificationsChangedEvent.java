package unnamed;

/**
 * The stored notification list changed (a push arrived or one was read); screens that show the
 * pending count recount it from SessionStore.
 */
public class NotificationsChangedEvent {
}
