/*
 * Builds the request body for logging a digital document operation. Callers fill it through
 * setters, and Gson serializes the fields under the Spanish keys. Only the document id can be read
 * back.
 */
package com.branovio.expedienteunico.utils.helpers.digitalDocuments;

import com.google.gson.annotations.SerializedName;

public class MDigitalDocumentLogHelper {

    @SerializedName("indicadorSO")
    private int _OSIndicator;

    @SerializedName("identificadorDocumentoDigital")
    private String _digitalDocumentId;

    @SerializedName("contenido")
    private String _content;

    /**
     * Boxed types let the identity stay unset. With Gson's default settings a null field is left
     * out of the JSON, while the int fields are always written, as 0 if never set.
     */
    @SerializedName("numeroIdentificacionValida")
    private Long _idNumber;

    @SerializedName("tipoIdentificacionValida")
    private Integer _idType;

    @SerializedName("indicadorDocumentoWallet")
    private int _walletDocumentIndicator;

    /**
     * Stays null, and so is omitted from the JSON, unless setApplicationName is called.
     */
    @SerializedName("nombreAplicacion")
    private String _applicationName;

    public String getDigitalDocumentId() {
        return _digitalDocumentId;
    }

    public void setApplicationName(String applicationName) {
        _applicationName = applicationName;
    }

    public void setContent(String content) {
        _content = content;
    }

    public void setDigitalDocumentId(String digitalDocumentId) {
        _digitalDocumentId = digitalDocumentId;
    }

    public void setIdNumber(Long idNumber) {
        _idNumber = idNumber;
    }

    public void setIdType(Integer idType) {
        _idType = idType;
    }

    public void setOSIndicator(int OSIndicator) {
        _OSIndicator = OSIndicator;
    }

    public void setWalletDocumentIndicator(int walletDocumentIndicator) {
        _walletDocumentIndicator = walletDocumentIndicator;
    }
}
