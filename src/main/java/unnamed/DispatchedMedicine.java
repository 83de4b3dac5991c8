/*
 * Data class for one row of the patient's dispatched-medicine list, filled field by field through
 * bean setters. Besides the plain accessors it has alias getters in two groups. Some give the
 * row's title, quantity and date. Others return exactly the fields loadDetail is keyed on
 * (attention consecutive, quantity, product number, coupon date, health center), so one list item
 * is enough to request its detail.
 */
package unnamed;

import java.util.Date;

/**
 * One medicine dispatched to the patient (pharmacy withdrawal history).
 */
public class DispatchedMedicine {

    public int productSubClassCode;
    /**
     * A double, so fractional quantities survive; getQuantity and getDispatchedQuantity both
     * return it unchanged.
     */
    public double productQty;
    public int productClassType;
    public int productNumber;
    /**
     * A long, unlike the other numeric keys; getPrescribedIn returns it, matching loadDetail's
     * long attentionConsecutive.
     */
    public long consecutiveRequestAttention;
    public Date prescriptionDate;
    public int therapeuticGroupCode;
    public String productCutDsc;
    /**
     * Numeric center code. getWithdrawalPlace returns it as an int, whereas
     * DispatchedMedicineDetail's getWithdrawalPlace gives the center's description.
     */
    public int healthCenterCode;
    /**
     * The withdrawal date; getDate and getWithdrawalDate both return this same Date instance.
     */
    public Date couponDate;
    /**
     * Text prescription type, one of the detail keys. The detail presenter puts it on a detail
     * whose own prescription type comes back null.
     */
    public String prescriptionType;

    public DispatchedMedicine() {
    }

    public int getProductSubClassCode() {
        return productSubClassCode;
    }

    public void setProductSubClassCode(int productSubClassCode) {
        this.productSubClassCode = productSubClassCode;
    }

    public double getProductQty() {
        return productQty;
    }

    public void setProductQty(double productQty) {
        this.productQty = productQty;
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

    public long getConsecutiveRequestAttention() {
        return consecutiveRequestAttention;
    }

    public void setConsecutiveRequestAttention(long consecutiveRequestAttention) {
        this.consecutiveRequestAttention = consecutiveRequestAttention;
    }

    public Date getPrescriptionDate() {
        return prescriptionDate;
    }

    public void setPrescriptionDate(Date prescriptionDate) {
        this.prescriptionDate = prescriptionDate;
    }

    public int getTherapeuticGroupCode() {
        return therapeuticGroupCode;
    }

    public void setTherapeuticGroupCode(int therapeuticGroupCode) {
        this.therapeuticGroupCode = therapeuticGroupCode;
    }

    public String getProductCutDsc() {
        return productCutDsc;
    }

    public void setProductCutDsc(String productCutDsc) {
        this.productCutDsc = productCutDsc;
    }

    public int getHealthCenterCode() {
        return healthCenterCode;
    }

    public void setHealthCenterCode(int healthCenterCode) {
        this.healthCenterCode = healthCenterCode;
    }

    public Date getCouponDate() {
        return couponDate;
    }

    public void setCouponDate(Date couponDate) {
        this.couponDate = couponDate;
    }

    public String getPrescriptionType() {
        return prescriptionType;
    }

    public void setPrescriptionType(String prescriptionType) {
        this.prescriptionType = prescriptionType;
    }

    /** List title: the medicine's short name. */
    public String getIndex() {
        return productCutDsc;
    }

    public double getQuantity() {
        return productQty;
    }

    /** List date: the withdrawal (coupon) date. */
    public Date getDate() {
        return couponDate;
    }

    /** The attention the medicine was prescribed in. */
    public long getPrescribedIn() {
        return consecutiveRequestAttention;
    }

    /**
     * Returns productQty, as getQuantity does; the two differ only in name.
     */
    public double getDispatchedQuantity() {
        return productQty;
    }

    /** The product number, which identifies the medicine in the detail request. */
    public int getSpecialityTitle() {
        return productNumber;
    }

    public Date getWithdrawalDate() {
        return couponDate;
    }

    /** The health center the medicine was withdrawn at. */
    public int getWithdrawalPlace() {
        return healthCenterCode;
    }
}
