/*
 * Carries a barcode string and its identifier, parsed from the "codigoBarras" and "identificador"
 * JSON keys.
 */
package com.branovio.expedienteunico.utils.helpers.digitalDocuments;

import com.google.gson.annotations.SerializedName;

public class MDigitalDocumentBarcodeHelper {

    /**
     * Public, so it can also be read or written without the getter.
     */
    @SerializedName("codigoBarras")
    public String barCode;

    @SerializedName("identificador")
    private String id;

    public String getBarCode() {
        return barCode;
    }

    public String getId() {
        return id;
    }
}
