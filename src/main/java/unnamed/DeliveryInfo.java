/*
 * Mutable holder of a guide's delivery address parts and charges; it does no arithmetic, so total
 * is stored as given and not derived from subtotal and taxes.
 */
package unnamed;

/**
 * Delivery block of a postal (CCR) guide: receiver address and the amounts charged.
 */
public class DeliveryInfo {

    public String province;
    public String canton;
    public String district;
    public String postalCode;
    public String address;
    /**
     * The amounts are doubles as received; under the empty constructor they start at 0.0, so an
     * unset charge reads as zero rather than missing.
     */
    public double subtotal;
    public double taxes;
    public double total;

    /**
     * Empty constructor for field-by-field filling; the strings stay null until set.
     */
    public DeliveryInfo() {
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCanton() {
        return canton;
    }

    public void setCanton(String canton) {
        this.canton = canton;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public double getTaxes() {
        return taxes;
    }

    public void setTaxes(double taxes) {
        this.taxes = taxes;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    /**
     * Takes the values in field order; the five address strings and the three amounts share types,
     * so swapped arguments still compile.
     */
    public DeliveryInfo(String province, String canton, String district, String postalCode, String address,
                        double subtotal, double taxes, double total) {
        this.province = province;
        this.canton = canton;
        this.district = district;
        this.postalCode = postalCode;
        this.address = address;
        this.subtotal = subtotal;
        this.taxes = taxes;
        this.total = total;
    }
}
