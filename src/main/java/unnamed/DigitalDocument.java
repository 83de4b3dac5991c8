/*
 * Holds the fields of a scanned digital document for display, built by from() out of a decoded
 * DigitalDocumentInfo, which copies the header and converts the vaccine data. It reports itself as
 * DocumentType.DIGITAL_DOCUMENT, so code that works on ScanResult can tell it apart from other
 * kinds of scan.
 */
package unnamed;

/**
 * A scanned vaccine or validate-rights document as the document screen shows it.
 */
public class DigitalDocument extends ScanResult {

    public int indicatorType;
    public String firstName;
    public String lastName;
    public String secondLastName;
    public int idType;
    public long idNumber;
    public String birthDate;
    public String documentDate;
    public Vaccine vaccine;
    public ValidateRightsInfo validateRights;

    public DigitalDocument() {
    }

    /**
     * Maps the header fields under new names: name becomes firstName, firstSurname becomes
     * lastName and secondSurname becomes secondLastName. info must not be null, since it is read
     * directly.
     */
    public static DigitalDocument from(DigitalDocumentInfo info) {
        DigitalDocument document = new DigitalDocument();
        document.indicatorType = info.getDocumentIndicator();
        document.firstName = info.getName();
        document.lastName = info.getFirstSurname();
        document.secondLastName = info.getSecondSurname();
        document.idType = info.getIdType();
        document.idNumber = info.getIdNumber();
        document.birthDate = info.getBirthDate();
        document.documentDate = info.getDocumentDate();
        // Vaccine.from runs only when vaccine data is present, so a document without it keeps
        // vaccine null.
        document.vaccine = info.getVaccine() == null ? null : Vaccine.from(info.getVaccine());
        // The rights object is taken as the same reference, not converted, so changes to it show
        // in both objects.
        document.validateRights = info.getValidateRights();
        return document;
    }

    public int getIndicatorType() {
        return indicatorType;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getSecondLastName() {
        return secondLastName;
    }

    /** The id type of the document's person. */
    public int getIdType() {
        return idType;
    }

    /** The id number of the document's person. */
    public long getIdNumber() {
        return idNumber;
    }

    /** The birth date of the document's person, or null. */
    public String getBirthDate() {
        return birthDate;
    }

    public String getDocumentDate() {
        return documentDate;
    }

    public Vaccine getVaccine() {
        return vaccine;
    }

    public ValidateRightsInfo getValidateRights() {
        return validateRights;
    }

    @Override
    public DocumentType getDocumentType() {
        return DocumentType.DIGITAL_DOCUMENT;
    }
}
