package unnamed;

public class DeliveryStatus {
}
