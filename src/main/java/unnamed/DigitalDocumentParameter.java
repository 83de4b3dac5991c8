/*
 * Gathers, through setters, what a barcode request needs: which kind of document, whose identity,
 * which vaccine and in which format. The numeric fields default to 0 and the vaccine identifier to
 * null until set.
 */
package unnamed;

/**
 * Request for a digital document barcode.
 */
public class DigitalDocumentParameter {

    public int documentIndicator;
    public int idType;
    public long idNumber;
    public String vaccineIdentifier;
    /**
     * Sent as a plain int; nothing here limits it to known formats.
     */
    public int format;

    public DigitalDocumentParameter() {
    }

    public int getDocumentIndicator() {
        return documentIndicator;
    }

    public void setDocumentIndicator(int documentIndicator) {
        this.documentIndicator = documentIndicator;
    }

    public int getIdType() {
        return idType;
    }

    public void setIdType(int idType) {
        this.idType = idType;
    }

    public long getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(long idNumber) {
        this.idNumber = idNumber;
    }

    public String getVaccineIdentifier() {
        return vaccineIdentifier;
    }

    public void setVaccineIdentifier(String vaccineIdentifier) {
        this.vaccineIdentifier = vaccineIdentifier;
    }

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }
}
