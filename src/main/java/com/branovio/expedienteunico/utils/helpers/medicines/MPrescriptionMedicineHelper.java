/*
 * Holds one prescribed medicine line that Gson fills from JSON: the product identified by class
 * type, number, subclass and therapeutic group, plus its short description and prescribed
 * quantity. Those four identifying keys match the ones MDispatchedMedicineHelper reads.
 */
package com.branovio.expedienteunico.utils.helpers.medicines;

import com.google.gson.annotations.SerializedName;

/**
 * Stores information related to the details of the medicine.
 */
public class MPrescriptionMedicineHelper {

    @SerializedName("tipClaseProducto") private int _productClassType;
    @SerializedName("numProducto") private int _productNumber;
    @SerializedName("codSubclaseProducto") private int _productSubClassCode;
    @SerializedName("codGrupoTerapeutico") private int _therapeuticGroupCode;
    /**
     * A double, so a prescribed quantity such as 0.5 is kept; a missing key reads as 0.0.
     */
    @SerializedName("canPrescrita") private double _prescribedQty;
    @SerializedName("dscCortaProducto") private String _productCutDsc;


    public double getPrescribedQty() {
        return _prescribedQty;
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

    public int getProductSubClassCode() {
        return _productSubClassCode;
    }

    public int getTherapeuticGroupCode() {
        return _therapeuticGroupCode;
    }

}
