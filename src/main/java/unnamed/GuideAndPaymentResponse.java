package unnamed;

public class GuideAndPaymentResponse {
}
