/*
 * Carries a decoded digital document as a mutable bean whose fields are set one by one and then
 * read by DigitalDocument.from, which maps the name and surnames onto its own field names and
 * converts the vaccine. Vaccine and validateRights are plain references that stay null when they
 * are not set, and the getters return them as stored.
 */
package unnamed;

/**
 * Decoded digital document: the common header plus vaccine data or rights data, depending on the
 * document indicator.
 */
public class DigitalDocumentInfo {

    /**
     * Read as is by DigitalDocument.from into its indicatorType.
     */
    public int documentIndicator;
    public int idType;
    /**
     * Held as a long and copied as is into DigitalDocument.idNumber; it is 0 when never set.
     */
    public long idNumber;
    public String name;
    public String firstSurname;
    public String secondSurname;
    public String birthDate;
    public String documentDate;
    /**
     * Null means no vaccine data, and DigitalDocument.from then skips Vaccine.from.
     */
    public VaccineInfo vaccine;
    /**
     * Passed by reference into DigitalDocument, not copied.
     */
    public ValidateRightsInfo validateRights;

    public DigitalDocumentInfo() {
    }

    public int getDocumentIndicator() {
        return documentIndicator;
    }

    public void setDocumentIndicator(int documentIndicator) {
        this.documentIndicator = documentIndicator;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstSurname() {
        return firstSurname;
    }

    public void setFirstSurname(String firstSurname) {
        this.firstSurname = firstSurname;
    }

    public String getSecondSurname() {
        return secondSurname;
    }

    public void setSecondSurname(String secondSurname) {
        this.secondSurname = secondSurname;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getDocumentDate() {
        return documentDate;
    }

    public void setDocumentDate(String documentDate) {
        this.documentDate = documentDate;
    }

    public VaccineInfo getVaccine() {
        return vaccine;
    }

    public void setVaccine(VaccineInfo vaccine) {
        this.vaccine = vaccine;
    }

    public ValidateRightsInfo getValidateRights() {
        return validateRights;
    }

    public void setValidateRights(ValidateRightsInfo validateRights) {
        this.validateRights = validateRights;
    }
}
