package unnamed;

public class DigitalDocumentParameter {
}
