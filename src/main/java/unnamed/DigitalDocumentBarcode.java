package unnamed;

public class DigitalDocumentBarcode {
}
