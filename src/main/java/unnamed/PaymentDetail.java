/*
 * Turns a delivery block into display data. A PaymentDetail wraps a Shipment, which wraps an
 * Invoice of four address lines and three amounts. The amounts stay doubles and are formatted as
 * text only when read through the getters.
 */
package unnamed;

import java.util.Locale;

/**
 * The payment of a home delivery as the payment information screen shows it: the delivery address
 * in four lines and the receipt amounts.
 */
public class PaymentDetail {

    public final Shipment payment;

    public PaymentDetail(Shipment payment) {
        this.payment = payment;
    }

    /** From the postal guide-and-payment answer; its delivery block must be present. */
    public static PaymentDetail from(DeliveryInfo delivery) {
        // A null province becomes the empty string so it can be joined with the postal code.
        String province = delivery.getProvince() == null ? "" : delivery.getProvince();
        String postalCode = delivery.getPostalCode();
        // The fourth line is the province, a space, then the postal code. For example, province
        // "A" with code "10101" gives "A 10101". A null or blank code gives the province alone,
        // and a null province with a code gives " 10101". The first three lines pass through
        // unchanged and may be null.
        Invoice invoice = new Invoice(
                delivery.getAddress(),
                delivery.getDistrict(),
                delivery.getCanton(),
                postalCode == null || postalCode.trim().isEmpty() ? province : province + " " + postalCode,
                delivery.getSubtotal(),
                delivery.getTaxes(),
                delivery.getTotal());
        return new PaymentDetail(new Shipment(invoice));
    }

    public Shipment getPayment() {
        return payment;
    }

    /** The shipment paid for. */
    public static class Shipment {

        public final Invoice invoice;

        public Shipment(Invoice invoice) {
            this.invoice = invoice;
        }

        public Invoice getInvoice() {
            return invoice;
        }
    }

    /**
     * Where the shipment goes (address; district; canton; province and postal code) and what it
     * costs. Amounts are given as text with two decimals.
     */
    public static class Invoice {

        public final String addressLine1;
        public final String addressLine2;
        public final String addressLine3;
        public final String addressLine4;
        public final double subtotal;
        /**
         * Holds the delivery block's taxes amount, as from() passes it here.
         */
        public final double iva;
        public final double total;

        public Invoice(String addressLine1, String addressLine2, String addressLine3, String addressLine4,
                       double subtotal, double iva, double total) {
            this.addressLine1 = addressLine1;
            this.addressLine2 = addressLine2;
            this.addressLine3 = addressLine3;
            this.addressLine4 = addressLine4;
            this.subtotal = subtotal;
            this.iva = iva;
            this.total = total;
        }

        public String getAddressLine1() {
            return addressLine1;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public String getAddressLine3() {
            return addressLine3;
        }

        public String getAddressLine4() {
            return addressLine4;
        }

        public String getSubtotal() {
            return amount(subtotal);
        }

        public String getIva() {
            return amount(iva);
        }

        public String getTotal() {
            return amount(total);
        }

        private static String amount(double value) {
            // Locale.US fixes comma grouping and a dot decimal whatever the device locale. The
            // value is rounded to two places, so 1234567.891 gives "1,234,567.89".
            return String.format(Locale.US, "%,.2f", value);
        }
    }
}
