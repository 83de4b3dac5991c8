package unnamed;

public class DeliveryInfo {
}
