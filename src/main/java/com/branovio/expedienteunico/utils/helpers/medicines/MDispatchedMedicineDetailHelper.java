/*
 * Carries one dispatched-medicine detail record that Gson builds from a JSON object by matching
 * each SerializedName key to a private field. There are no setters, constructors or checks, so
 * each value comes from the JSON as received and its getter returns it unchanged. Keys absent from
 * the JSON leave null for text and dates and zero for numbers.
 */
package com.branovio.expedienteunico.utils.helpers.medicines;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

/**
 * Stores information related to the details of the medicine despacho.
 */
public class MDispatchedMedicineDetailHelper {

    @SerializedName("dscServicioContable") private String _accountantServiceDsc;
    /**
     * Gson turns "fecCupon" and "fecReceta" into Date objects using the date settings of the Gson
     * instance doing the reading; text that does not fit those settings makes the parse fail
     * instead of leaving the field null.
     */
    @SerializedName("fecCupon") private Date _couponDate;
    @SerializedName("dscEstadoEntrega") private String _deliveryStatusDsc;
    @SerializedName("dscCentroSalud") private String _healthCenterDsc;
    /**
     * Numeric codes are primitives, so a missing key reads as 0 and cannot be told apart from a
     * real code of 0.
     */
    @SerializedName("codCentroSalud") private int _healthCenterCode;
    @SerializedName("dscCentroSaludOrigen") private String _healthCenterOriginDsc;
    @SerializedName("dscIndicacion") private String _indicationDsc;
    @SerializedName("canDiasTratamiento") private int _medicalTreatmentDaysQty;
    @SerializedName("fecReceta") private Date _prescriptionDate;
    @SerializedName("dscCortaProducto") private String _productCutDsc;
    /**
     * Stored as a double so fractional quantities such as 1.5 survive the parse; an integer value
     * like 30 arrives as 30.0.
     */
    @SerializedName("canProducto") private double _productQty;
    @SerializedName("dscServicioEspecialidad") private String _serviceSpecialtyDsc;

    public String getAccountantServiceDsc() {
        return _accountantServiceDsc;
    }

    public Date getCouponDate() {
        return _couponDate;
    }

    public String getDeliveryStatusDsc() {
        return _deliveryStatusDsc;
    }

    public String getHealthCenterDsc() {
        return _healthCenterDsc;
    }

    public int getHealthCenterCode() {
        return _healthCenterCode;
    }

    public String getHealthCenterOriginDsc() {
        return _healthCenterOriginDsc;
    }

    public String getIndicationDsc() {
        return _indicationDsc;
    }

    public int getMedicalTreatmentDaysQty() {
        return _medicalTreatmentDaysQty;
    }

    public Date getPrescriptionDate() {
        return _prescriptionDate;
    }

    public String getProductCutDsc() {
        return _productCutDsc;
    }

    public double getProductQty() {
        return _productQty;
    }

    public String getServiceSpecialtyDsc() {
        return _serviceSpecialtyDsc;
    }

}
