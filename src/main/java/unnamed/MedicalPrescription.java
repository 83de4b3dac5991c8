/*
 * A bean for one prescription as the service sends it, with public fields and plain accessors. It
 * also has many alias getters that give screens their own names for the same fields. Each alias
 * only reads a field, so setting a field changes every name that maps to it, and there are no
 * alias setters. The Date getters return the stored Date object itself, so changing that object
 * changes the prescription.
 */
package unnamed;

import java.util.Date;

/**
 * A prescription with an available pickup/preparation day. advancePreparationIndicator is the
 * EarlyPreparation value chosen for it, actionApp the action the app offers (1 = confirm the
 * preparation).
 */
public class MedicalPrescription {

    /**
     * Read back as getCode and getSerialNumber as well.
     */
    public int dispatchCode;
    /**
     * Read back as getOrderId and getPrescriptionId as well.
     */
    public String externalTrackingGuideCode;
    public int executiveUnitCode;
    /**
     * Read back as getPrescriptionNumber. It is a long, unlike the int codes.
     */
    public long attentionConsecutive;
    public int healthCenterOriginCode;
    public Date prescriptionDate;
    /**
     * Read back as getWithdrawalPlace, getHealthCenter, getCenter and getSubtitle as well, so all
     * four always agree.
     */
    public String healthCenterDsc;
    /**
     * Read back as getPrescribedIn as well.
     */
    public String healthCenterOriginDsc;
    /**
     * Read back as getEarlyPreparation and getPreparationType as well; it reads 0 until set.
     */
    public int advancePreparationIndicator;
    /**
     * Read back as getCenterCode and getPickupLocationCode as well, so the pickup place is always
     * the prescription's own center.
     */
    public int healthCenterCode;
    /**
     * Read back as getWithdrawalDate and getDate as well; all three return this same Date object.
     */
    public Date couponDate;
    /**
     * Read back as getDescription as well.
     */
    public String advancePreparationDsc;
    /**
     * Read back as getActivationStatus and getStatus as well.
     */
    public int actionApp;
    /**
     * Read back as getDoctorCode as well.
     */
    public int serviceSpecialtyCode;
    /**
     * Read back as getSpeciality, getDoctor and getTitle as well, so the "doctor" shown is the
     * speciality text.
     */
    public String serviceSpecialtyDsc;

    public MedicalPrescription() {
    }

    public int getDispatchCode() {
        return dispatchCode;
    }

    public void setDispatchCode(int dispatchCode) {
        this.dispatchCode = dispatchCode;
    }

    public String getExternalTrackingGuideCode() {
        return externalTrackingGuideCode;
    }

    public void setExternalTrackingGuideCode(String externalTrackingGuideCode) {
        this.externalTrackingGuideCode = externalTrackingGuideCode;
    }

    public int getExecutiveUnitCode() {
        return executiveUnitCode;
    }

    public void setExecutiveUnitCode(int executiveUnitCode) {
        this.executiveUnitCode = executiveUnitCode;
    }

    public long getAttentionConsecutive() {
        return attentionConsecutive;
    }

    public void setAttentionConsecutive(long attentionConsecutive) {
        this.attentionConsecutive = attentionConsecutive;
    }

    public int getHealthCenterOriginCode() {
        return healthCenterOriginCode;
    }

    public void setHealthCenterOriginCode(int healthCenterOriginCode) {
        this.healthCenterOriginCode = healthCenterOriginCode;
    }

    public Date getPrescriptionDate() {
        return prescriptionDate;
    }

    public void setPrescriptionDate(Date prescriptionDate) {
        this.prescriptionDate = prescriptionDate;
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

    public int getAdvancePreparationIndicator() {
        return advancePreparationIndicator;
    }

    public void setAdvancePreparationIndicator(int advancePreparationIndicator) {
        this.advancePreparationIndicator = advancePreparationIndicator;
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

    public String getAdvancePreparationDsc() {
        return advancePreparationDsc;
    }

    public void setAdvancePreparationDsc(String advancePreparationDsc) {
        this.advancePreparationDsc = advancePreparationDsc;
    }

    public int getActionApp() {
        return actionApp;
    }

    public void setActionApp(int actionApp) {
        this.actionApp = actionApp;
    }

    public int getServiceSpecialtyCode() {
        return serviceSpecialtyCode;
    }

    public void setServiceSpecialtyCode(int serviceSpecialtyCode) {
        this.serviceSpecialtyCode = serviceSpecialtyCode;
    }

    public String getServiceSpecialtyDsc() {
        return serviceSpecialtyDsc;
    }

    public void setServiceSpecialtyDsc(String serviceSpecialtyDsc) {
        this.serviceSpecialtyDsc = serviceSpecialtyDsc;
    }

    /** The EarlyPreparation value chosen for this prescription. */
    public int getEarlyPreparation() {
        return advancePreparationIndicator;
    }

    /** Same as getEarlyPreparation. */
    public int getPreparationType() {
        return advancePreparationIndicator;
    }

    /**
     * Returns the same value as getStatus and getActionApp.
     */
    public int getActivationStatus() {
        return actionApp;
    }

    public int getStatus() {
        return actionApp;
    }

    /** The date the medicines can be withdrawn. */
    public Date getWithdrawalDate() {
        return couponDate;
    }

    /**
     * Returns the same Date object as getWithdrawalDate and getCouponDate.
     */
    public Date getDate() {
        return couponDate;
    }

    public String getWithdrawalPlace() {
        return healthCenterDsc;
    }

    /**
     * Returns the same text as getWithdrawalPlace, getCenter and getSubtitle.
     */
    public String getHealthCenter() {
        return healthCenterDsc;
    }

    public String getCenter() {
        return healthCenterDsc;
    }

    /** The health center the prescription was issued at. */
    public String getPrescribedIn() {
        return healthCenterOriginDsc;
    }

    public String getSpeciality() {
        return serviceSpecialtyDsc;
    }

    /**
     * Returns the speciality text, not a person's name, exactly as getSpeciality and getTitle do.
     */
    public String getDoctor() {
        return serviceSpecialtyDsc;
    }

    /**
     * Returns the preparation description, not a description of the medicines.
     */
    public String getDescription() {
        return advancePreparationDsc;
    }

    /**
     * The postal guide of the home delivery, which its payment is made for: the payment screen
     * reads it as a String extra and asks for the guide's payment by it.
     */
    public String getOrderId() {
        return externalTrackingGuideCode;
    }

    /**
     * Returns the same dispatch code as getSerialNumber and getDispatchCode.
     */
    public int getCode() {
        return dispatchCode;
    }

    public int getSerialNumber() {
        return dispatchCode;
    }

    /** The postal guide that tracks a home delivery. */
    public String getPrescriptionId() {
        return externalTrackingGuideCode;
    }

    /** The attention consecutive is the prescription number the services take. */
    public long getPrescriptionNumber() {
        return attentionConsecutive;
    }

    /**
     * Returns the speciality service code; no separate doctor code is stored.
     */
    public int getDoctorCode() {
        return serviceSpecialtyCode;
    }

    public int getCenterCode() {
        return healthCenterCode;
    }

    /** The pickup location is the prescription's health center. */
    public int getPickupLocationCode() {
        return healthCenterCode;
    }

    /** List title: the speciality service that prescribed. */
    public String getTitle() {
        return serviceSpecialtyDsc;
    }

    /** List subtitle: the health center. */
    public String getSubtitle() {
        return healthCenterDsc;
    }
}
