/*
 * Bean of one payment of a delivery: invoice number, payment date and amount, delivery number and
 * address, with plain getters and setters.
 */
package unnamed;

/**
 * One postal (CCR) payment of a home delivery.
 */
public class Payment {

    public long invoiceNumber;
    /**
     * Kept as a String; nothing here parses or checks the date.
     */
    public String paymentDate;
    /**
     * Stored as a double with no rounding or formatting here.
     */
    public double paymentAmount;
    /**
     * Kept as text, unlike invoiceNumber, which is a long.
     */
    public String deliveryNumber;
    public String deliveryAddress;

    public Payment() {
    }

    public long getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(long invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getDeliveryNumber() {
        return deliveryNumber;
    }

    public void setDeliveryNumber(String deliveryNumber) {
        this.deliveryNumber = deliveryNumber;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }
}
