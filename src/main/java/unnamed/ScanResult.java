/*
 * Base type of a scan outcome: callers read getDocumentType to learn which concrete subclass they
 * hold before casting to it, and each subclass returns its own constant.
 */
package unnamed;

/** What a scanned code turned out to be; the concrete class matches getDocumentType. */
public abstract class ScanResult {

    public enum DocumentType {
        /** A vaccine or validate-rights document: {@link DigitalDocument}. */
        DIGITAL_DOCUMENT,
        /** A national id or DIMEX: {@link NationalIdDocument}. */
        NATIONAL_IDENTIFICATION_DOCUMENT,
        /** An allowed web address: {@link WebDocument}. */
        WEB_DOCUMENT
    }

    public abstract DocumentType getDocumentType();
}
