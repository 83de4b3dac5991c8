/*
 * Collects, through setters, what is sent when a digital document is used: which document and
 * wallet entry, which app and operating system sent it, the holder's identity and the content.
 * Every field is public and also reachable through its accessors, so either path changes the same
 * value.
 */
package unnamed;

/**
 * Log entry sent when a digital document is used. An idType equal to IdType.Unknown's id means
 * the holder's identity is not sent.
 */
public class DigitalDocumentLog {

    public String digitalDocumentId;
    public int walletDocumentIndicator;
    public String applicationName;
    /**
     * Unlike the other fields, its name starts with capitals, and its accessors getOSIndicator and
     * setOSIndicator match that spelling.
     */
    public int OSIndicator;
    public int idType;
    /**
     * A long, so id numbers beyond the int range fit; it is 0 until set.
     */
    public long idNumber;
    public String content;

    public DigitalDocumentLog() {
    }

    public String getDigitalDocumentId() {
        return digitalDocumentId;
    }

    public void setDigitalDocumentId(String digitalDocumentId) {
        this.digitalDocumentId = digitalDocumentId;
    }

    public int getWalletDocumentIndicator() {
        return walletDocumentIndicator;
    }

    public void setWalletDocumentIndicator(int walletDocumentIndicator) {
        this.walletDocumentIndicator = walletDocumentIndicator;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getOSIndicator() {
        return OSIndicator;
    }

    public void setOSIndicator(int OSIndicator) {
        this.OSIndicator = OSIndicator;
    }
}
