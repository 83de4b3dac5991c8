/*
 * Plain data holder for one medicine line of a prescription, with a public no-argument constructor
 * and a getter and setter for every field. It has no validation and no behaviour beyond storing
 * values.
 */
package unnamed;

/**
 * One medicine line of a prescription.
 */
public class PrescriptionMedicine {

    /**
     * The four int codes default to 0 when never set, so 0 cannot tell an unset code from a real
     * one.
     */
    public int productSubClassCode;
    public int productClassType;
    public int productNumber;
    public int therapeuticGroupCode;
    /**
     * A double, so fractional quantities such as 0.5 can be stored.
     */
    public double prescribedQty;
    /**
     * The only reference field, so it stays null until setProductCutDsc is called.
     */
    public String productCutDsc;

    public PrescriptionMedicine() {
    }

    public int getProductSubClassCode() {
        return productSubClassCode;
    }

    public void setProductSubClassCode(int productSubClassCode) {
        this.productSubClassCode = productSubClassCode;
    }

    public int getProductClassType() {
        return productClassType;
    }

    public void setProductClassType(int productClassType) {
        this.productClassType = productClassType;
    }

    public int getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(int productNumber) {
        this.productNumber = productNumber;
    }

    public int getTherapeuticGroupCode() {
        return therapeuticGroupCode;
    }

    public void setTherapeuticGroupCode(int therapeuticGroupCode) {
        this.therapeuticGroupCode = therapeuticGroupCode;
    }

    public double getPrescribedQty() {
        return prescribedQty;
    }

    public void setPrescribedQty(double prescribedQty) {
        this.prescribedQty = prescribedQty;
    }

    public String getProductCutDsc() {
        return productCutDsc;
    }

    public void setProductCutDsc(String productCutDsc) {
        this.productCutDsc = productCutDsc;
    }
}
