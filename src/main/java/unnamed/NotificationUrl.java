package unnamed;

public class NotificationUrl {
}
