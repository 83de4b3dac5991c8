package com.branovio.expedienteunico.utils.helpers.digitalDocuments;

import unnamed.JsonKey;

/**
 * Outgoing log payload built through setters. Only the document id can be read back.
 */
public class MDigitalDocumentLogHelper {

    @JsonKey("indicadorSO")
    private int _OSIndicator;

    @JsonKey("identificadorDocumentoDigital")
    private String _digitalDocumentId;

    @JsonKey("contenido")
    private String _content;

    /**
     * _idNumber and _idType are boxed so they stay null when no valid identification is set. The
     * int indicators default to 0 instead.
     */
    @JsonKey("numeroIdentificacionValida")
    private Long _idNumber;

    @JsonKey("tipoIdentificacionValida")
    private Integer _idType;

    @JsonKey("indicadorDocumentoWallet")
    private int _walletDocumentIndicator;

    @JsonKey("nombreAplicacion")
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
