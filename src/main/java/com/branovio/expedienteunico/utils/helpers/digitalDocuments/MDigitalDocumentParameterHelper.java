/*
 * Request parameters for fetching a digital document, filled through setters and serialized by
 * Gson. There are no getters.
 */
package com.branovio.expedienteunico.utils.helpers.digitalDocuments;

import com.google.gson.annotations.SerializedName;

public class MDigitalDocumentParameterHelper {

    /**
     * Each numeric field starts at 0 and is sent as 0 when its setter is not called.
     */
    @SerializedName("indicadorDocumento")
    private int documentIndicator = 0;

    @SerializedName("tipoIdentificacion")
    private int idType = 0;

    @SerializedName("numeroIdentificacion")
    private long idNumber = 0L;

    /**
     * Stays null unless set; while null, Gson's default settings drop the "identificadorVacuna"
     * key from the request.
     */
    @SerializedName("identificadorVacuna")
    private String vaccineIdentifier = null;

    @SerializedName("formato")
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
