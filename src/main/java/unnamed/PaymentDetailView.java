/*
 * Callbacks for the detail screen: one record on success, or an error text.
 */
package unnamed;

/**
 * Latest pension payment with its deductions.
 */
public interface PaymentDetailView {

    void onDataLoaded(PaymentRecord data);

    void onError(String message);
}
