/*
 * Data class for the detail of one dispatch, taken from the first element of the detail service's
 * answer. Most values are descriptions rather than codes. The alias getters map the screen's roles
 * onto them: withdrawal place and prescribed-in are center descriptions, speciality title is the
 * service specialty, and medicine is the product's short name.
 */
package unnamed;

import java.util.Date;

/**
 * Detail of a dispatched medicine. prescriptionType is not part of the detail service; the
 * screen copies it from the list entry when it has it.
 */
public class DispatchedMedicineDetail {

    public String healthCenterDsc;
    public String healthCenterOriginDsc;
    /**
     * Same double quantity as in the list row; getQuantity returns it.
     */
    public double productQty;
    public String deliveryStatusDsc;
    /**
     * Numeric code of the withdrawal center, kept next to its description healthCenterDsc; no
     * alias getter returns it.
     */
    public int healthCenterCode;
    public Date prescriptionDate;
    /**
     * A primitive, so an unset value reads as 0 rather than null.
     */
    public int medicalTreatmentDaysQty;
    public String productCutDsc;
    public String accountantServiceDsc;
    public Date couponDate;
    public String indicationDsc;
    public String serviceSpecialtyDsc;
    public String prescriptionType;

    public DispatchedMedicineDetail() {
    }

    public String getHealthCenterDsc() {
        return healthCenterDsc;
    }

    public void setHealthCenterDsc(String healthCenterDsc) {
        this.healthCenterDsc = healthCenterDsc;
    }

    public String getHealthCenterOriginDsc() {
        return healthCenterOriginDsc;
    }

    public void setHealthCenterOriginDsc(String healthCenterOriginDsc) {
        this.healthCenterOriginDsc = healthCenterOriginDsc;
    }

    public double getProductQty() {
        return productQty;
    }

    public void setProductQty(double productQty) {
        this.productQty = productQty;
    }

    public String getDeliveryStatusDsc() {
        return deliveryStatusDsc;
    }

    public void setDeliveryStatusDsc(String deliveryStatusDsc) {
        this.deliveryStatusDsc = deliveryStatusDsc;
    }

    public int getHealthCenterCode() {
        return healthCenterCode;
    }

    public void setHealthCenterCode(int healthCenterCode) {
        this.healthCenterCode = healthCenterCode;
    }

    public Date getPrescriptionDate() {
        return prescriptionDate;
    }

    public void setPrescriptionDate(Date prescriptionDate) {
        this.prescriptionDate = prescriptionDate;
    }

    public int getMedicalTreatmentDaysQty() {
        return medicalTreatmentDaysQty;
    }

    public void setMedicalTreatmentDaysQty(int medicalTreatmentDaysQty) {
        this.medicalTreatmentDaysQty = medicalTreatmentDaysQty;
    }

    public String getProductCutDsc() {
        return productCutDsc;
    }

    public void setProductCutDsc(String productCutDsc) {
        this.productCutDsc = productCutDsc;
    }

    public String getAccountantServiceDsc() {
        return accountantServiceDsc;
    }

    public void setAccountantServiceDsc(String accountantServiceDsc) {
        this.accountantServiceDsc = accountantServiceDsc;
    }

    public Date getCouponDate() {
        return couponDate;
    }

    public void setCouponDate(Date couponDate) {
        this.couponDate = couponDate;
    }

    public String getIndicationDsc() {
        return indicationDsc;
    }

    public void setIndicationDsc(String indicationDsc) {
        this.indicationDsc = indicationDsc;
    }

    public String getServiceSpecialtyDsc() {
        return serviceSpecialtyDsc;
    }

    public void setServiceSpecialtyDsc(String serviceSpecialtyDsc) {
        this.serviceSpecialtyDsc = serviceSpecialtyDsc;
    }

    public String getPrescriptionType() {
        return prescriptionType;
    }

    public void setPrescriptionType(String prescriptionType) {
        this.prescriptionType = prescriptionType;
    }

    /**
     * Unlike DispatchedMedicine.getWithdrawalPlace, which gives the int center code, this returns
     * the center's description text.
     */
    public String getWithdrawalPlace() {
        return healthCenterDsc;
    }

    public Date getWithdrawalDate() {
        return couponDate;
    }

    /**
     * The origin center's description, not the attention number that the list row's
     * getPrescribedIn returns.
     */
    public String getPrescribedIn() {
        return healthCenterOriginDsc;
    }

    /**
     * Text specialty, whereas the list row's getSpecialityTitle returns the product number.
     */
    public String getSpecialityTitle() {
        return serviceSpecialtyDsc;
    }

    public String getMedicine() {
        return productCutDsc;
    }

    public String getIndication() {
        return indicationDsc;
    }

    public double getQuantity() {
        return productQty;
    }

    /**
     * Status as descriptive text; no status code is kept.
     */
    public String getDeliveryStatus() {
        return deliveryStatusDsc;
    }
}
