/*
 * Immutable model of one postal payment. from builds one from a Payment, and the payment list
 * presenter calls it for each entry of the loaded history.
 */
package unnamed;

/**
 * A postal payment of a home delivery: the amount, the shipment (guide) number it paid for as
 * reference, and the invoice number that identifies the payment.
 */
public class HistoricPayment {

    public final double amount;
    public final String reference;
    /**
     * Kept as text: from turns the numeric invoice number into its decimal string.
     */
    public final String paymentId;
    public final String paymentDate;
    public final String deliveryAddress;

    public HistoricPayment(double amount, String reference, String paymentId, String paymentDate,
                           String deliveryAddress) {
        this.amount = amount;
        this.reference = reference;
        this.paymentId = paymentId;
        this.paymentDate = paymentDate;
        this.deliveryAddress = deliveryAddress;
    }

    /**
     * Maps the delivery number to reference and converts the invoice number with String.valueOf. A
     * null payment throws here, since its getters are called directly.
     */
    public static HistoricPayment from(Payment payment) {
        return new HistoricPayment(payment.getPaymentAmount(), payment.getDeliveryNumber(),
                String.valueOf(payment.getInvoiceNumber()), payment.getPaymentDate(), payment.getDeliveryAddress());
    }

    public double getAmount() {
        return amount;
    }

    public String getReference() {
        return reference;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }
}
