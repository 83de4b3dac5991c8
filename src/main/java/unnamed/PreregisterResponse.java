package unnamed;

public class PreregisterResponse {
}
