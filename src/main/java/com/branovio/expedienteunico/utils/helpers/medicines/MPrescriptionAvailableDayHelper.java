package com.branovio.expedienteunico.utils.helpers.medicines;

import java.util.Date;

import unnamed.fk2;

/**
 * Stores information related to the prescription that are available to this date.
 */
public class MPrescriptionAvailableDayHelper {

    // Attributes
    @fk2("codDespacho") int _dispatchCode;
    /**
     * These fields have package access, not private, so any class in this package can assign them
     * directly despite the getter-only API.
     */
    @fk2("fecReceta") Date _prescriptionDate;
    @fk2("codServicioEspecialidad") int _serviceSpecialtyCode;
    @fk2("codCentroSalud") int _healthCenterCode;
    @fk2("codCentroSaludOrigen") int _healthCenterOriginCode;
    @fk2("fecCupon") Date _couponDate;
    /**
     * Kept as a long so consecutive values beyond the int range fit.
     */
    @fk2("conAtencion") long _attentionConsecutive;
    @fk2("dscServicioEspecialidad") String _serviceSpecialtyDsc;
    @fk2("dscCentroSalud") String _healthCenterDsc;
    @fk2("dscCentroSaludOrigen") String _healthCenterOriginDsc;
    /**
     * When unset, this int reads 0, which cannot be told apart from an explicit 0.
     */
    @fk2("indPreparacionAnticipada") int _advancePreparationIndicator;
    @fk2("dscPreparacionAnticipada") String _advancePreparationDsc;
    /**
     * The tracking guide code is text, so it is null when absent and holds whatever characters
     * were stored.
     */
    @fk2("codGuiaSeguimientoExterno") String _externalTrackingGuideCode;
    @fk2("accionApp") int _actionApp;
    @fk2("codUnidadEjecutora") int _executiveUnitCode;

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
