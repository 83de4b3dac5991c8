package unnamed;

public class PaymentResponse {
}
