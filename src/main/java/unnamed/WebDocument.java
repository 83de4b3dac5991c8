/*
 * Scan result holding the decoded address as given; its document type is always
 * DocumentType.WEB_DOCUMENT, which callers can switch on.
 */
package unnamed;

/** A scanned web address that the app may open. */
public class WebDocument extends ScanResult {

    public final String url;

    public WebDocument(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public DocumentType getDocumentType() {
        return DocumentType.WEB_DOCUMENT;
    }
}
