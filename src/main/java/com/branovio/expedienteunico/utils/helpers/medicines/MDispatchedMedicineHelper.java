/*
 * Holds one dispatched-medicine row that Gson fills from JSON, keyed by attention request
 * consecutive, health center, prescription and product. Its product keys "tipClaseProducto",
 * "numProducto", "codSubclaseProducto" and "codGrupoTerapeutico" are the same ones
 * MPrescriptionMedicineHelper reads, so the two kinds of record can be matched on those values.
 * Getters return the parsed values unchanged.
 */
package com.branovio.expedienteunico.utils.helpers.medicines;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

/**
 * Stores information related to the despachos of the medicines.
 */
public class MDispatchedMedicineHelper {

    /**
     * Declared long rather than int, so consecutive values above 2147483647 still parse instead of
     * failing.
     */
    @SerializedName("conSolicitudAtencion") private long _consecutiveRequestAttention;
    @SerializedName("fecCupon") private Date _couponDate;
    @SerializedName("codCentroSalud") private int _healthCenterCode;
    @SerializedName("fecReceta") private Date _prescriptionDate;
    @SerializedName("tipReceta") private String _prescriptionType;
    @SerializedName("tipClaseProducto") private int _productClassType;
    @SerializedName("dscCortaProducto") private String _productCutDsc;
    @SerializedName("numProducto") private int _productNumber;
    /**
     * A missing "canProducto" reads as 0.0, the same as an explicit zero quantity.
     */
    @SerializedName("canProducto") private double _productQty;
    @SerializedName("codSubclaseProducto") private int _productSubClassCode;
    @SerializedName("codGrupoTerapeutico") private int _therapeuticGroupCode;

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
