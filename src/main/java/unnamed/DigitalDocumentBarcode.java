/*
 * Holds a generated barcode as two mutable strings, the document id and the encoded barcode
 * content, which are read and written through plain getters and setters.
 */
package unnamed;

/**
 * Barcode generated for a digital document: its id and the encoded content.
 */
public class DigitalDocumentBarcode {

    public String id;
    public String barCode;

    public DigitalDocumentBarcode() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }
}
