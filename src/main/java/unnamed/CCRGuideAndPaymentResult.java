package unnamed;

public class CCRGuideAndPaymentResult {
}
