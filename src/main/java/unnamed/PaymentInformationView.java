/*
 * Callbacks for a delivery's payment screen: the built detail, or an error text that can be null.
 */
package unnamed;

/** The payment information (delivery address and receipt) of a home delivery. */
public interface PaymentInformationView {

    void onDataLoaded(PaymentDetail detail);

    void onError(String message);
}
