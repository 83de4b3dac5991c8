/*
 * Immutable holder of an issued digital document code, built from the service's
 * DigitalDocumentBarcode by from.
 */
package unnamed;

/** A digital document code as issued: the content drawn as QR and the document code shown below. */
public class BarcodeResult {

    public final String qrContent;
    public final String documentCode;

    public BarcodeResult(String qrContent, String documentCode) {
        this.qrContent = qrContent;
        this.documentCode = documentCode;
    }

    /**
     * Maps the barcode's getBarCode to the QR content and its getId to the document code; the
     * argument must not be null.
     */
    public static BarcodeResult from(DigitalDocumentBarcode barcode) {
        return new BarcodeResult(barcode.getBarCode(), barcode.getId());
    }

    public String getQrContent() {
        return qrContent;
    }

    public String getDocumentCode() {
        return documentCode;
    }
}
