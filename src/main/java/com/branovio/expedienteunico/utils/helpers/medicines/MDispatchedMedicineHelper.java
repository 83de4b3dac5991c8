package com.branovio.expedienteunico.utils.helpers.medicines;

import java.util.Date;

import unnamed.fk2;

/**
 * Stores information related to the despachos of the medicines.
 */
public class MDispatchedMedicineHelper {

    /**
     * Stored as a long, unlike the int codes here, so values beyond the int range still fit.
     */
    @fk2("conSolicitudAtencion") private long _consecutiveRequestAttention;
    /**
     * The Date getters hand back the stored instance, so mutating it alters this object.
     */
    @fk2("fecCupon") private Date _couponDate;
    @fk2("codCentroSalud") private int _healthCenterCode;
    @fk2("fecReceta") private Date _prescriptionDate;
    @fk2("tipReceta") private String _prescriptionType;
    @fk2("tipClaseProducto") private int _productClassType;
    @fk2("dscCortaProducto") private String _productCutDsc;
    @fk2("numProducto") private int _productNumber;
    /**
     * A double quantity keeps fractions, and an absent value reads as 0.0.
     */
    @fk2("canProducto") private double _productQty;
    @fk2("codSubclaseProducto") private int _productSubClassCode;
    @fk2("codGrupoTerapeutico") private int _therapeuticGroupCode;

    public long getConsecutiveRequestAttention() {
        return _consecutiveRequestAttention;
    }

    public Date getCouponDate() {
        return _couponDate;
    }

    public int getHealthCenterCode() {
        return _healthCenterCode;
    }

    public Date getPrescriptionDate() {
        return _prescriptionDate;
    }

    public String getPrescriptionType() {
        return _prescriptionType;
    }

    public int getProductClassType() {
        return _productClassType;
    }

    public String getProductCutDsc() {
        return _productCutDsc;
    }

    public int getProductNumber() {
        return _productNumber;
    }

    public double getProductQty() {
        return _productQty;
    }

    public int getProductSubClassCode() {
        return _productSubClassCode;
    }

    public int getTherapeuticGroupCode() {
        return _therapeuticGroupCode;
    }

}
