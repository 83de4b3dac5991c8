/*
 * Holds one person's record in plain fields with getters and setters, several of them aliases over
 * a single field. The aliases are: name for getFirstName; the two surname fields for getLastName1
 * and getLastName2; email for getMainEmail; directionInfo for getDirection and
 * getHealthCenterInfo; phoneList for getContactInfo; and emailNotificationState for two getter and
 * setter pairs. copy builds a new instance field by field, deep copying some nested objects and
 * sharing others. equals compares a chosen subset of fields null-safely. getFullName, getSurname
 * and getSelectedSettingIndex derive display values from the stored fields.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Patient {
    /**
     * The first name; getFirstName and setFirstName read and write this same field.
     */
    public String name;
    /**
     * getLastName1 and setLastName1 use this field; getFullName adds it only when
     * TextFormatter.isEmpty reports it is not empty.
     */
    public String firstLastName;
    /**
     * getLastName2 and setLastName2 use this field; getFullName looks at it only when the first
     * surname is present.
     */
    public String secondLastName;
    public IdType idType;
    public long idNumber;
    /**
     * getMainEmail and setMainEmail use this field. equals compares it exactly, and
     * getSelectedSettingIndex matches it against the emails list ignoring case.
     */
    public String email;
    public int sex;
    public String address;
    public String nationality;
    public Country originCountry;
    public AddressInfo addressInfo;
    /**
     * copy passes this object on by reference, so the copy and its source share one HealthCard.
     */
    public HealthCard healthCard;
    /**
     * getDirection, setDirection and getHealthCenterInfo all use this field; copy deep copies it
     * when present.
     */
    public DirectionInfo directionInfo;
    public InsuranceInfo insuranceInfo;
    /**
     * copy passes this list reference on, so adding to or removing from it through either instance
     * affects both.
     */
    public List<Allergy> allergies;
    /**
     * equals compares it ignoring case, and counts two nulls as equal.
     */
    public String patientCode;
    public int statusCode;
    public int version;
    public int priority;
    public int level;
    public boolean active;
    public String comment;
    public String bloodType;
    public int age;
    public String birthDate;
    public String gender;
    public AcademicLevel academicLevel;
    public Occupation occupation;
    public CivilStatus civilStatus;
    /**
     * copy deep copies it, and equals compares it with Objects.equals, so equality rests on
     * PhoneList.equals.
     */
    public PhoneList phoneList;
    /**
     * copy copies each entry. getNotificationSettings returns this list itself when it is not
     * null, so changes made through that result land here.
     */
    public List<Email> emails;
    /** Constants.NOTIFICATIONS_ENABLED or NOTIFICATIONS_DISABLED for the main email. */
    public int emailNotificationState;
    /**
     * Starts at -1 rather than the int default 0, like tipoAsegurado and centroSaludAtencion.
     */
    public int modalidadAsegurado = -1;
    public int tipoAsegurado = -1;
    /** Health center the person is attended at; -1 or 0 when none. */
    public int centroSaludAtencion = -1;
    /**
     * The getter is the method canChangeDirection(), which has the same name as this field.
     */
    public boolean canChangeDirection;
    public String userCode;
    /** Who changed the data last; set before an update is sent. */
    public String modifiedBy;

    /**
     * Marked transient, so Java serialization skips it; copy still carries it over.
     */
    public transient int cachedId;

    public void setOriginCountry(Country originCountry) {
        this.originCountry = originCountry;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setHealthCard(HealthCard healthCard) {
        this.healthCard = healthCard;
    }

    public void setDirectionInfo(DirectionInfo directionInfo) {
        this.directionInfo = directionInfo;
    }

    public void setAllergies(List<Allergy> allergies) {
        this.allergies = allergies;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setIdNumber(long idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdType(IdType idType) {
        this.idType = idType;
    }

    public void setFirstLastName(String firstLastName) {
        this.firstLastName = firstLastName;
    }

    public void setSecondLastName(String secondLastName) {
        this.secondLastName = secondLastName;
    }

    public void setPatientCode(String patientCode) {
        this.patientCode = patientCode;
    }

    public void setCachedId(int cachedId) {
        this.cachedId = cachedId;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setInsuranceInfo(InsuranceInfo insuranceInfo) {
        this.insuranceInfo = insuranceInfo;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Returns a new Patient with every field set from this one. Nested parts that have copy
     * methods are copied when present, and Strings and ints carry over as they are.
     */
    public Patient copy() {
        Patient model = new Patient();

        // The nested objects are absent on records built from the personal-information service,
        // so each one is copied only when present.
        model.setOriginCountry(this.getOriginCountry() != null ? this.getOriginCountry().copy() : null);
        model.setSex(this.getSex());
        model.setAddress(this.getAddress());
        model.setEmail(this.getEmail());
        model.setActive(this.isActive());
        model.setVersion(this.getVersion());
        model.setLevel(this.getLevel());
        model.setHealthCard(this.getHealthCard());
        model.setDirectionInfo(this.getDirectionInfo() != null ? this.getDirectionInfo().copy() : null);
        model.setPatientCode(this.getPatientCode());
        model.setStatusCode(this.getStatusCode());
        model.setCachedId(this.getCachedId());
        model.setAllergies(this.getAllergies());
        model.setName(this.getName());
        model.setNationality(this.getNationality());
        model.setIdNumber(this.getIdNumber());
        model.setIdType(this.getIdType());
        model.setName(this.getName());
        model.setFirstLastName(this.getFirstLastName());
        model.setSecondLastName(this.getSecondLastName());
        model.setAddressInfo(this.getAddressInfo() != null ? this.getAddressInfo().copy() : null);
        model.setInsuranceInfo(this.getInsuranceInfo() != null ? this.getInsuranceInfo().copy() : null);
        model.setPriority(this.getPriority());
        model.setComment(this.getComment());

        // Personal-information data. Phones and emails are edited in place, so they are deep
        // copied; catalog entries are replaced whole and can be shared.
        model.setBloodType(this.getBloodType());
        model.setAge(this.getAge());
        model.setBirthDate(this.getBirthDate());
        model.setGender(this.getGender());
        model.setAcademicLevel(this.getAcademicLevel());
        model.setOccupation(this.getOccupation());
        model.setCivilStatus(this.getCivilStatus());
        model.setPhoneList(this.getPhoneList() != null ? this.getPhoneList().copy() : null);
        // A null emails list stays null in the copy because setEmails is skipped, and a null entry
        // inside the list stays null.
        if (this.emails != null) {
            List<Email> emailsCopy = new ArrayList<>();
            for (Email item : this.emails) {
                emailsCopy.add(item != null ? item.copy() : null);
            }
            model.setEmails(emailsCopy);
        }
        model.setEmailNotificationState(this.getEmailNotificationState());
        model.setModalidadAsegurado(this.getModalidadAsegurado());
        model.setTipoAsegurado(this.getTipoAsegurado());
        model.setCentroSaludAtencion(this.getCentroSaludAtencion());
        model.setCanChangeDirection(this.canChangeDirection());
        model.setUserCode(this.getUserCode());
        model.setModifiedBy(this.modifiedBy);

        return model;
    }

    public Country getOriginCountry() {
        return originCountry;
    }

    public int getSex() {
        return sex;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Because getClass is compared, an instance of a subclass never equals a plain Patient.
        if (obj == null || getClass() != obj.getClass()) return false;

        Patient patient = (Patient) obj;
        // Catalog fields go through codeOf, so two different objects with the same code are equal.
        // A null entry also matches an entry whose code is null, since both give null. idNumber,
        // idType, sex and version are not compared.
        boolean result;

        // Null-safe: records built from the personal-information service have no patient code,
        // country, card or insurance, and those count as equal when both lack them.
        result = !Objects.equals(name, patient.name) ||
                !Objects.equals(firstLastName, patient.firstLastName) ||
                !Objects.equals(secondLastName, patient.secondLastName) ||
                !(patientCode == null ? patient.patientCode == null : patientCode.equalsIgnoreCase(patient.patientCode)) ||
                !Objects.equals(originCountry, patient.originCountry) ||
                !Objects.equals(addressInfo, patient.addressInfo) ||
                !Objects.equals(healthCard, patient.healthCard) ||
                !Objects.equals(directionInfo, patient.directionInfo) ||
                !Objects.equals(insuranceInfo, patient.insuranceInfo) ||
                statusCode != patient.statusCode ||
                // personal-information data the profile screen edits
                !Objects.equals(email, patient.email) ||
                emailNotificationState != patient.emailNotificationState ||
                !Objects.equals(bloodType, patient.bloodType) ||
                !Objects.equals(codeOf(academicLevel), codeOf(patient.academicLevel)) ||
                !Objects.equals(codeOf(occupation), codeOf(patient.occupation)) ||
                !Objects.equals(codeOf(civilStatus), codeOf(patient.civilStatus)) ||
                !Objects.equals(phoneList, patient.phoneList) ||
                !Objects.equals(emails, patient.emails);

        // result turns true as soon as one compared field differs, so its negation is the
        // equality.
        return !result;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, firstLastName, secondLastName, statusCode, idNumber);
    }

    /** Catalog entries are compared by code, whatever picker subclass they come from. */
    private static Object codeOf(Object entry) {
        if (entry instanceof AcademicLevel) return ((AcademicLevel) entry).getCode();
        if (entry instanceof Occupation) return ((Occupation) entry).getCode();
        if (entry instanceof CivilStatus) return ((CivilStatus) entry).getCode();
        // null, or an object of any other type, yields null.
        return null;
    }

    public String getEmail() {
        return email;
    }

    public int getLevel() {
        return level;
    }

    public HealthCard getHealthCard() {
        return healthCard;
    }

    public DirectionInfo getDirectionInfo() {
        return directionInfo;
    }

    public List<Allergy> getAllergies() {
        return allergies;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public long getIdNumber() {
        return idNumber;
    }

    public IdType getIdType() {
        return idType;
    }

    public String getFirstLastName() {
        return firstLastName;
    }

    public String getSecondLastName() {
        return secondLastName;
    }

    public String getPatientCode() {
        return patientCode;
    }

    public int getCachedId() {
        return cachedId;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getVersion() {
        return version;
    }

    public String getFullName() {
        // A null or empty first name becomes "", so the result never begins with the text null.
        String name = TextFormatter.isEmpty(this.name) ? "" : this.name;
        String result = name;

        // The second surname counts only when the first is present. Name "A", empty first surname
        // and second surname "C" give just "A". An empty name with first surname "B" gives " B",
        // with a leading space.
        if (!TextFormatter.isEmpty(firstLastName)) {
            result = result + " ".concat(firstLastName);

            if (!TextFormatter.isEmpty(secondLastName)) {
                result = result + " ".concat(secondLastName);
            }
        }

        return result;
    }

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    public InsuranceInfo getInsuranceInfo() {
        return insuranceInfo;
    }

    public int getPriority() {
        return priority;
    }

    public String getComment() {
        return comment;
    }

    /**
     * True only when directionInfo, its name info and that info's non-empty value are all present.
     * Each is checked before the next call, so no step dereferences null.
     */
    public boolean hasDirectionInfoName() {
        return getDirectionInfo() != null &&
                getDirectionInfo().getNameInfo() != null &&
                !TextFormatter.isEmpty(getDirectionInfo().getNameInfo().getValue());
    }

    // ---------------------------------------------------------------------------------------
    // Personal information (the personal-information service's view of the person). The first
    // name and both surnames are the name, firstLastName and secondLastName above; the main
    // email is the email above; the address is directionInfo.
    // ---------------------------------------------------------------------------------------

    public String getFirstName() {
        return name;
    }

    public void setFirstName(String firstName) {
        this.name = firstName;
    }

    public String getLastName1() {
        return firstLastName;
    }

    public void setLastName1(String lastName1) {
        this.firstLastName = lastName1;
    }

    public String getLastName2() {
        return secondLastName;
    }

    public void setLastName2(String lastName2) {
        this.secondLastName = lastName2;
    }

    /** Both surnames, skipping an empty second one. */
    public String getSurname() {
        String first = TextFormatter.isEmpty(firstLastName) ? "" : firstLastName;
        // "B" and "C" give "B C"; an empty first surname with "C" gives "C" after trim; "B" with
        // an empty second surname gives "B".
        return TextFormatter.isEmpty(secondLastName) ? first : (first + " " + secondLastName).trim();
    }

    public String getBloodType() {
        return bloodType;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public AcademicLevel getAcademicLevel() {
        return academicLevel;
    }

    public void setAcademicLevel(AcademicLevel academicLevel) {
        this.academicLevel = academicLevel;
    }

    public Occupation getOccupation() {
        return occupation;
    }

    public void setOccupation(Occupation occupation) {
        this.occupation = occupation;
    }

    public CivilStatus getCivilStatus() {
        return civilStatus;
    }

    public void setCivilStatus(CivilStatus civilStatus) {
        this.civilStatus = civilStatus;
    }

    public DirectionInfo getDirection() {
        return directionInfo;
    }

    public void setDirection(DirectionInfo direction) {
        this.directionInfo = direction;
    }

    public boolean hasDirection() {
        return directionInfo != null;
    }

    /** The address, which also carries the person's health center. */
    public DirectionInfo getHealthCenterInfo() {
        return directionInfo;
    }

    /** The health center the person is attended at; zero or less when none. */
    public int getHealthCenterId() {
        return centroSaludAtencion;
    }

    public PhoneList getPhoneList() {
        return phoneList;
    }

    public void setPhoneList(PhoneList phoneList) {
        this.phoneList = phoneList;
    }

    /** The phones: primary (cell), secondary (home) and emergency contact. */
    public PhoneList getContactInfo() {
        return phoneList;
    }

    public List<Email> getEmails() {
        return emails;
    }

    public void setEmails(List<Email> emails) {
        this.emails = emails;
    }

    public String getMainEmail() {
        return email;
    }

    public void setMainEmail(String mainEmail) {
        this.email = mainEmail;
    }

    public int getMainEmailNotificationEnabled() {
        // Reads the same field as getEmailNotificationState and returns the int as it is, not as a
        // boolean.
        return emailNotificationState;
    }

    public void setMainEmailNotificationEnabled(int mainEmailNotificationEnabled) {
        this.emailNotificationState = mainEmailNotificationEnabled;
    }

    public int getEmailNotificationState() {
        return emailNotificationState;
    }

    public void setEmailNotificationState(int emailNotificationState) {
        this.emailNotificationState = emailNotificationState;
    }

    /** The notification setting of every registered email; never null, and reading it changes nothing. */
    public List<Email> getNotificationSettings() {
        // When emails is null the new list is not stored, so anything added to it is lost.
        return emails != null ? emails : new ArrayList<>();
    }

    /** Index in getNotificationSettings of the main email's entry; 0 when it is not listed. */
    public int getSelectedSettingIndex() {
        List<Email> settings = getNotificationSettings();
        // Matches ignoring case, so email "abc" selects an entry holding "ABC". A null email never
        // matches, since equalsIgnoreCase(null) is false. 0 is also returned for an empty list, so
        // the index needs a size check before use.
        for (int i = 0; i < settings.size(); i++) {
            Email item = settings.get(i);
            if (item != null && item.getEmail() != null && item.getEmail().equalsIgnoreCase(email)) {
                return i;
            }
        }
        return 0;
    }

    public int getModalidadAsegurado() {
        return modalidadAsegurado;
    }

    public void setModalidadAsegurado(int modalidadAsegurado) {
        this.modalidadAsegurado = modalidadAsegurado;
    }

    public int getTipoAsegurado() {
        return tipoAsegurado;
    }

    public void setTipoAsegurado(int tipoAsegurado) {
        this.tipoAsegurado = tipoAsegurado;
    }

    public int getCentroSaludAtencion() {
        return centroSaludAtencion;
    }

    public void setCentroSaludAtencion(int centroSaludAtencion) {
        this.centroSaludAtencion = centroSaludAtencion;
    }

    public boolean canChangeDirection() {
        return canChangeDirection;
    }

    public void setCanChangeDirection(boolean canChangeDirection) {
        this.canChangeDirection = canChangeDirection;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }
}
