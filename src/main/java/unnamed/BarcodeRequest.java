/*
 * Immutable set of the values needed to ask for a digital document code; toParameter copies them
 * into the service's DigitalDocumentParameter.
 */
package unnamed;

/**
 * What the digital document barcode service needs to issue a code: the document indicator
 * (DigitalDocumentBarcodeIndicatorType), the person's id type and number, the vaccine (for a
 * vaccine document) and the barcode format (DigitalDocumentBarcodeFormatType).
 */
public class BarcodeRequest {

    public final int documentIndicator;
    public final int idType;
    public final long idNumber;
    public final String vaccineIdentifier;
    public final int format;

    public BarcodeRequest(int documentIndicator, int idType, long idNumber, String vaccineIdentifier, int format) {
        this.documentIndicator = documentIndicator;
        this.idType = idType;
        this.idNumber = idNumber;
        this.vaccineIdentifier = vaccineIdentifier;
        this.format = format;
    }

    /**
     * Builds a new DigitalDocumentParameter on every call and copies all five fields unchanged, so
     * one request object can be turned into parameters again; vaccineIdentifier is passed as it
     * is, for documents that are not vaccine ones too.
     */
    public DigitalDocumentParameter toParameter() {
        DigitalDocumentParameter parameter = new DigitalDocumentParameter();
        parameter.setDocumentIndicator(documentIndicator);
        parameter.setIdType(idType);
        parameter.setIdNumber(idNumber);
        parameter.setVaccineIdentifier(vaccineIdentifier);
        parameter.setFormat(format);
        return parameter;
    }
}
