/*
 * Mutable holder of everything the pre-registration screen collects, handed to
 * PreRegisterPresenter.send. Plain setters fill it field by field. A second set of getters
 * (getProvince, getCity, getRiskConditions and the like) reads the same fields under other names,
 * so both sets always agree. The phone type is set only through setPhoneTypeId, from either a
 * catalog id or a code.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Data collected by the pre-registration screen. The getters give it in the shape of the
 * pre-registration request (ServiceMessageParser.parse(PreRegisterRequest)). Conditions and
 * medications are the risk conditions and medical opinions declared, empty when none.
 */
public class PreRegisterRequest {

    /**
     * Unset numeric ids stay 0, since nothing here checks that a setter ran.
     */
    public int idType;
    public int foreignIdType;
    public String idNumber;
    public String firstSurname;
    public String secondSurname;
    public String name;
    /**
     * Kept as the text the screen gives; nothing here parses or checks its format.
     */
    public String birthDate;
    public int nationalityId;
    /**
     * Address, phone and e-mail types are codes held as strings, unlike the numeric ids around
     * them.
     */
    public String addressType;
    public int provinceId;
    public int cantonId;
    public int districtId;
    public int townId;
    public String addressDescription;
    public int healthCenterId;
    public String phoneType;
    /**
     * Held as an int, so the number must fit in 32 bits and keeps no leading zeros.
     */
    public int phoneNumber;
    public String emailType;
    public String email;
    public int originIndicator;
    /**
     * Both lists start empty, so their getters give an empty list, not null, when nothing was
     * declared.
     */
    public List<RiskCondition> conditions = new ArrayList<>();
    public List<MedicalOpinion> medications = new ArrayList<>();

    public PreRegisterRequest() {
    }

    public int getIdType() {
        return idType;
    }

    public void setIdType(int idType) {
        this.idType = idType;
    }

    public int getForeignIdType() {
        return foreignIdType;
    }

    public void setForeignIdType(int foreignIdType) {
        this.foreignIdType = foreignIdType;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public int getNationalityId() {
        return nationalityId;
    }

    public void setNationalityId(int nationalityId) {
        this.nationalityId = nationalityId;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCantonId() {
        return cantonId;
    }

    public void setCantonId(int cantonId) {
        this.cantonId = cantonId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public int getTownId() {
        return townId;
    }

    public void setTownId(int townId) {
        this.townId = townId;
    }

    public String getAddressDescription() {
        return addressDescription;
    }

    public void setAddressDescription(String addressDescription) {
        this.addressDescription = addressDescription;
    }

    public int getHealthCenterId() {
        return healthCenterId;
    }

    public void setHealthCenterId(int healthCenterId) {
        this.healthCenterId = healthCenterId;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public int getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(int phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmailType() {
        return emailType;
    }

    public void setEmailType(String emailType) {
        this.emailType = emailType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getOriginIndicator() {
        return originIndicator;
    }

    public void setOriginIndicator(int originIndicator) {
        this.originIndicator = originIndicator;
    }

    /** Sets the phone type from its catalog id: the cellphone id gives the cellphone code. */
    public void setPhoneTypeId(int phoneTypeId) {
        // Any id other than CELLPHONE_TYPE_ID, including an unset 0, maps to SECONDARY_PHONE_TYPE.
        this.phoneType = phoneTypeId == Constants.CELLPHONE_TYPE_ID
                ? Constants.CELLPHONE_TYPE_CODE : Constants.SECONDARY_PHONE_TYPE;
    }

    /** Sets the phone type code directly. */
    public void setPhoneTypeId(String phoneTypeCode) {
        // Stores the code as given, with no check against the catalog, and overwrites whatever the
        // int overload set.
        this.phoneType = phoneTypeCode;
    }

    public void setConditions(List<? extends RiskCondition> conditions) {
        // Copies into a new list, so later changes to the caller's list don't reach the request; a
        // null argument makes the ArrayList constructor throw.
        this.conditions = new ArrayList<>(conditions);
    }

    public void setMedications(List<? extends MedicalOpinion> medications) {
        // Same copy as setConditions, for the medical opinions.
        this.medications = new ArrayList<>(medications);
    }

    public List<RiskCondition> getRiskConditions() {
        // Returns the held list itself, so a caller that adds to it changes what gets sent.
        return conditions;
    }

    public List<MedicalOpinion> getMedicalOpinions() {
        return medications;
    }

    public int getNationalityCode() {
        // Same value as getNationalityId; getProvince, getDistrict, getTown, getAddress,
        // getHealthCenter and getPreregisterOrigin below alias their fields the same way.
        return nationalityId;
    }

    public int getProvince() {
        return provinceId;
    }

    /** The canton, which the request calls city. */
    public int getCity() {
        return cantonId;
    }

    public int getDistrict() {
        return districtId;
    }

    public int getTown() {
        return townId;
    }

    public String getAddress() {
        return addressDescription;
    }

    public int getHealthCenter() {
        return healthCenterId;
    }

    public int getPreregisterOrigin() {
        return originIndicator;
    }
}
