/*
 * Mutable bean holding one citizen record from the registry lookup, with public fields, a
 * no-argument constructor and a getter and setter for each field. Three extra accessors give other
 * forms of the same data: getNationalityId and getNationalityName return the nationality code and
 * description, and getForeignIdNumber turns the id number into text. Nothing is checked or
 * converted when a setter runs, so a field holds exactly what was set or read in.
 */
package unnamed;

/**
 * Citizen record returned by the civil registry lookup that starts pre-registration.
 */
public class CitizenInfo {

    public String system;
    public int idType;
    /**
     * Zero or a negative value is treated as absent by getForeignIdNumber.
     */
    public long idNumber;
    public String name;
    public String firstSurname;
    public String secondSurname;
    /**
     * The birth date is kept as the text received, and nothing here parses it.
     */
    public String birthDate;
    public String genderIndicator;
    public String genderIndicatorDescription;
    public String civilStatusCode;
    public String civilStatusDescription;
    /**
     * Zero, the int default, is what a record holds when the source gives no nationality code.
     */
    public int nationalityCode;
    public String nationalityDescription;

    /**
     * A public no-argument constructor lets a reflective mapper build the object and then fill it
     * through fields or setters.
     */
    public CitizenInfo() {
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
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

    public String getGenderIndicator() {
        return genderIndicator;
    }

    public void setGenderIndicator(String genderIndicator) {
        this.genderIndicator = genderIndicator;
    }

    public String getGenderIndicatorDescription() {
        return genderIndicatorDescription;
    }

    public void setGenderIndicatorDescription(String genderIndicatorDescription) {
        this.genderIndicatorDescription = genderIndicatorDescription;
    }

    public String getCivilStatusCode() {
        return civilStatusCode;
    }

    public void setCivilStatusCode(String civilStatusCode) {
        this.civilStatusCode = civilStatusCode;
    }

    public String getCivilStatusDescription() {
        return civilStatusDescription;
    }

    public void setCivilStatusDescription(String civilStatusDescription) {
        this.civilStatusDescription = civilStatusDescription;
    }

    public int getNationalityCode() {
        return nationalityCode;
    }

    public void setNationalityCode(int nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    public String getNationalityDescription() {
        return nationalityDescription;
    }

    public void setNationalityDescription(String nationalityDescription) {
        this.nationalityDescription = nationalityDescription;
    }

    /** A positive value means the record already carries a nationality. */
    public int getNationalityId() {
        // This returns the same value as getNationalityCode, under the name the callers use when
        // they test it.
        return nationalityCode;
    }

    public String getNationalityName() {
        // This returns the same text as getNationalityDescription.
        return nationalityDescription;
    }

    /** The id number as text, as shown for foreign ids; empty when the record has none. */
    public String getForeignIdNumber() {
        // For example, idNumber 123456789 gives "123456789", and 0 or any negative number gives
        // the empty string instead of "0".
        return idNumber > 0 ? String.valueOf(idNumber) : "";
    }
}
