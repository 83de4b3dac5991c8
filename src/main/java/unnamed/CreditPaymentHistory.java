package unnamed;

public class CreditPaymentHistory {
}
