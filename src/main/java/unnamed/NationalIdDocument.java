/*
 * Copies the fields of a DigitalDocumentInfo into a ScanResult that reports itself as a national
 * identification document. from() is the only code here that fills the fields; the getters only
 * read them.
 */
package unnamed;

/** The data of a scanned national id (or DIMEX) digital document. */
public class NationalIdDocument extends ScanResult {

    public String name;
    public String firstSurname;
    public String secondSurname;
    /**
     * Held as a long, so id numbers beyond the int range still fit.
     */
    public long idNumber;
    public int idType;
    public String birthDate;
    /** Null when the document gives none. */
    public String expirationDate;

    public NationalIdDocument() {
    }

    public static NationalIdDocument from(DigitalDocumentInfo info) {
        NationalIdDocument document = new NationalIdDocument();
        document.name = info.getName();
        document.firstSurname = info.getFirstSurname();
        document.secondSurname = info.getSecondSurname();
        document.idNumber = info.getIdNumber();
        document.idType = info.getIdType();
        document.birthDate = info.getBirthDate();
        // from() never takes an expiration date from the info, so every document built here
        // reports null for it.
        document.expirationDate = null;
        return document;
    }

    public String getName() {
        return name;
    }

    public String getFirstSurname() {
        return firstSurname;
    }

    public String getSecondSurname() {
        return secondSurname;
    }

    public long getIdNumber() {
        return idNumber;
    }

    public int getIdType() {
        return idType;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    @Override
    public DocumentType getDocumentType() {
        // The same constant for every instance, whatever idType holds.
        return DocumentType.NATIONAL_IDENTIFICATION_DOCUMENT;
    }
}
