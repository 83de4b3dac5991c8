package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

import java.util.List;

public class Patient {
    public String name;
    public String firstLastName;
    public String secondLastName;
    public IdType idType;
    public long idNumber;
    public String email;
    public int sex;
    public String address;
    public String nationality;
    public Country originCountry;
    public AddressInfo addressInfo;
    public HealthCard healthCard;
    public DirectionInfo directionInfo;
    public InsuranceInfo insuranceInfo;
    public List<Allergy> allergies;
    public String patientCode;
    public int statusCode;
    public int version;
    public int priority;
    public int level;
    public boolean active;
    public String comment;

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

    public Patient copy() {
        Patient model = new Patient();

        model.setOriginCountry(this.getOriginCountry().copy());
        model.setSex(this.getSex());
        model.setAddress(this.getAddress());
        model.setEmail(this.getEmail());
        model.setActive(this.isActive());
        model.setVersion(this.getVersion());
        model.setLevel(this.getLevel());
        model.setHealthCard(this.getHealthCard());
        model.setDirectionInfo(this.getDirectionInfo().copy());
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
        model.setAddressInfo(this.getAddressInfo().copy());
        model.setInsuranceInfo(this.getInsuranceInfo().copy());
        model.setPriority(this.getPriority());
        model.setComment(this.getComment());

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
        if (obj == null || getClass() != obj.getClass()) return false;

        Patient patient = (Patient) obj;
        boolean result;

        result = !name.equals(patient.name) ||
                !firstLastName.equals(patient.firstLastName) ||
                !secondLastName.equals(patient.secondLastName) ||
                !patientCode.equalsIgnoreCase(patient.patientCode) ||
                !originCountry.equals(patient.originCountry) ||
                !addressInfo.equals(patient.addressInfo) ||
                !healthCard.equals(patient.healthCard) ||
                !directionInfo.equals(patient.directionInfo) ||
                !insuranceInfo.equals(patient.insuranceInfo) ||
                statusCode != patient.statusCode;

        return !result;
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
        String name = TextFormatter.isEmpty(this.name) ? "" : this.name;
        String result = name;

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

    public boolean hasDirectionInfoName() {
        return getDirectionInfo() != null &&
                getDirectionInfo().getNameInfo() != null &&
                !TextFormatter.isEmpty(getDirectionInfo().getNameInfo().getValue());
    }
}
