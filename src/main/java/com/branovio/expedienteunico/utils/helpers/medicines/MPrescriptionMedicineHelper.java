package com.branovio.expedienteunico.utils.helpers.medicines;

import unnamed.fk2;

/**
 * Stores information related to the details of the medicine.
 */
public class MPrescriptionMedicineHelper {

    /**
     * The four product codes are ints and read 0 when unset.
     */
    @fk2("tipClaseProducto") private int _productClassType;
    @fk2("numProducto") private int _productNumber;
    @fk2("codSubclaseProducto") private int _productSubClassCode;
    @fk2("codGrupoTerapeutico") private int _therapeuticGroupCode;
    /**
     * The prescribed quantity is a double, so fractions are kept. It reads 0.0 when unset.
     */
    @fk2("canPrescrita") private double _prescribedQty;
    @fk2("dscCortaProducto") private String _productCutDsc;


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
