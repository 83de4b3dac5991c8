package com.branovio.expedienteunico.utils.helpers.medicines;

import java.util.Date;

import unnamed.fk2;

/**
 * Stores information related to the details of the medicine despacho.
 */
public class MDispatchedMedicineDetailHelper {

    @fk2("dscServicioContable") private String _accountantServiceDsc;
    /**
     * Both Date getters return the stored instance itself, so a caller that mutates it also
     * changes this object.
     */
    @fk2("fecCupon") private Date _couponDate;
    @fk2("dscEstadoEntrega") private String _deliveryStatusDsc;
    @fk2("dscCentroSalud") private String _healthCenterDsc;
    /**
     * Unset numeric fields read 0 and unset text fields read null. No setter exists here.
     */
    @fk2("codCentroSalud") private int _healthCenterCode;
    @fk2("dscCentroSaludOrigen") private String _healthCenterOriginDsc;
    @fk2("dscIndicacion") private String _indicationDsc;
    /**
     * Treatment days is an int, and 0 is also what an absent value reads as.
     */
    @fk2("canDiasTratamiento") private int _medicalTreatmentDaysQty;
    @fk2("fecReceta") private Date _prescriptionDate;
    @fk2("dscCortaProducto") private String _productCutDsc;
    /**
     * Quantity is a double, so fractional amounts are kept. Compare it with a tolerance rather
     * than with ==.
     */
    @fk2("canProducto") private double _productQty;
    @fk2("dscServicioEspecialidad") private String _serviceSpecialtyDsc;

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
