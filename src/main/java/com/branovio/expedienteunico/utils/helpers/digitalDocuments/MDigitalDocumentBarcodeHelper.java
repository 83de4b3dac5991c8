package com.branovio.expedienteunico.utils.helpers.digitalDocuments;

import unnamed.JsonKey;

public class MDigitalDocumentBarcodeHelper {

    /**
     * barCode is public and also has a getter, so it can be written directly from outside.
     */
    @JsonKey("codigoBarras")
    public String barCode;

    @JsonKey("identificador")
    private String id;

    public String getBarCode() {
        return barCode;
    }

    public String getId() {
        return id;
    }
}
