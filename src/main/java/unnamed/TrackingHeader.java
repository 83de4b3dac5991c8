package unnamed;

public class TrackingHeader {
}
