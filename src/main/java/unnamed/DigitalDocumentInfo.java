package unnamed;

public class DigitalDocumentInfo {
}
