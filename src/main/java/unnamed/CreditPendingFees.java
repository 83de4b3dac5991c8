package unnamed;

public class CreditPendingFees {
}
