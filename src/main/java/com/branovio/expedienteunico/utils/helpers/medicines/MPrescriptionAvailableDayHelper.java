/*
 * Describes one prescription available as of the current date, as Gson reads it from JSON: the
 * dispatch code, prescription and coupon dates, specialty and health center codes with their
 * descriptions, advance preparation data, an external tracking guide code, an app action value and
 * an executive unit code. Values flow from the JSON into the fields and out through plain getters
 * with no conversion.
 */
package com.branovio.expedienteunico.utils.helpers.medicines;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

/**
 * Stores information related to the prescription that are available to this date.
 */
public class MPrescriptionAvailableDayHelper {

    // Attributes
    @SerializedName("codDespacho") int _dispatchCode;
    /**
     * These fields have package access rather than private, so other classes in this package can
     * read or overwrite them directly without the getters; Gson fills them either way.
     */
    @SerializedName("fecReceta") Date _prescriptionDate;
    @SerializedName("codServicioEspecialidad") int _serviceSpecialtyCode;
    /**
     * Both the health center and the origin health center are carried, each as a code with a
     * matching description under a separate key.
     */
    @SerializedName("codCentroSalud") int _healthCenterCode;
    @SerializedName("codCentroSaludOrigen") int _healthCenterOriginCode;
    @SerializedName("fecCupon") Date _couponDate;
    @SerializedName("conAtencion") long _attentionConsecutive;
    @SerializedName("dscServicioEspecialidad") String _serviceSpecialtyDsc;
    @SerializedName("dscCentroSalud") String _healthCenterDsc;
    @SerializedName("dscCentroSaludOrigen") String _healthCenterOriginDsc;
    /**
     * The indicator is an int kept next to its description text from "dscPreparacionAnticipada"; a
     * missing key gives 0.
     */
    @SerializedName("indPreparacionAnticipada") int _advancePreparationIndicator;
    @SerializedName("dscPreparacionAnticipada") String _advancePreparationDsc;
    /**
     * Text rather than a number, so leading zeros or letters in the code are kept as sent.
     */
    @SerializedName("codGuiaSeguimientoExterno") String _externalTrackingGuideCode;
    @SerializedName("accionApp") int _actionApp;
    @SerializedName("codUnidadEjecutora") int _executiveUnitCode;

    // Getters
    public int getDispatchCode() {
        return _dispatchCode;
    }
    public Date getPrescriptionDate() {
        return _prescriptionDate;
    }
    public int getServiceSpecialtyCode() {
        return _serviceSpecialtyCode;
    }
    public int getHealthCenterCode() {
        return _healthCenterCode;
    }
    public int getHealthCenterOriginCode() {
        return _healthCenterOriginCode;
    }
    public Date getCouponDate() {
        return _couponDate;
    }
    public long getAttentionConsecutive() {
        return _attentionConsecutive;
    }
    public String getServiceSpecialtyDsc() {
        return _serviceSpecialtyDsc;
    }
    public String getHealthCenterDsc() {
        return _healthCenterDsc;
    }
    public String getHealthCenterOriginDsc() {
        return _healthCenterOriginDsc;
    }
    public int getAdvancePreparationIndicator() {
        return _advancePreparationIndicator;
    }
    public String getAdvancePreparationDsc() {
        return _advancePreparationDsc;
    }
    public String getExternalTrackingGuideCode() {
        return _externalTrackingGuideCode;
    }
    public int getActionApp() {
        return _actionApp;
    }
    public int getExecutiveUnitCode() {
        return _executiveUnitCode;
    }
}
