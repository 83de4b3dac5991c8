package unnamed;

public class CancelRequestData {
}
