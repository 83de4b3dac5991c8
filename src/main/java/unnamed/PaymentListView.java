package unnamed;

/**
 * List of pension payments and deductions.
 */
public interface PaymentListView extends DataLoadCallback<PaymentRecord> {

    /** Shows the explanation above the list; called when the screen is attached. */
    void setupHeader();
}
