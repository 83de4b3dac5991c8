package com.branovio.expedienteunico.utils.helpers.digitalDocuments;

import unnamed.JsonKey;

/**
 * Request parameters with setters only. If a setter is never called, its numeric field stays 0 and
 * the vaccine identifier stays null.
 */
public class MDigitalDocumentParameterHelper {

    @JsonKey("indicadorDocumento")
    private int documentIndicator = 0;

    @JsonKey("tipoIdentificacion")
    private int idType = 0;

    @JsonKey("numeroIdentificacion")
    private long idNumber = 0L;

    @JsonKey("identificadorVacuna")
    private String vaccineIdentifier = null;

    @JsonKey("formato")
    private int format = 0;

    public void setDocumentIndicator(int documentIndicator) {
        this.documentIndicator = documentIndicator;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public void setIdNumber(long idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdType(int idType) {
        this.idType = idType;
    }

    public void setVaccineIdentifier(String vaccineIdentifier) {
        this.vaccineIdentifier = vaccineIdentifier;
    }
}
