package unnamed;

public class TrackingResponse {
}
