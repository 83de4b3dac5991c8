package unnamed;

public class DigitalDocumentLog {
}
