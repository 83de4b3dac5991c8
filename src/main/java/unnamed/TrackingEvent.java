package unnamed;

public class TrackingEvent {
}
