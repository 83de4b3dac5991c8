/*
 * Eighteen on/off flags, one for each main-menu section. They are filled either one at a time
 * through the setters or all at once through the full constructor. The no-argument constructor
 * leaves every flag false, so any section nobody sets stays off. Each flag has a matching isX
 * getter and setX setter that only read or write its field. The public fields can also be changed
 * directly, bypassing the setters.
 */
package unnamed;

/**
 * Sections of the main menu the service enables for a user.
 */
public class Menu {

    /**
     * A flag is true when its section is enabled for the user and false otherwise. There is no
     * third state for an unknown section.
     */
    public boolean personalData;
    public boolean appointments;
    public boolean validateRights;
    public boolean prepareMedicines;
    public boolean diagnostics;
    public boolean prescriptions;
    public boolean vaccines;
    public boolean allergies;
    public boolean healthRecord;
    public boolean riskConditions;
    public boolean surgeries;
    public boolean medicalImages;
    public boolean labTests;
    public boolean cytology;
    public boolean attentions;
    public boolean references;
    public boolean certificates;
    public boolean share;

    /**
     * Leaves every section disabled. Callers then enable sections one by one through the setters.
     */
    public Menu() {
    }

    public boolean isPersonalData() {
        return personalData;
    }

    public void setPersonalData(boolean personalData) {
        this.personalData = personalData;
    }

    public boolean isAppointments() {
        return appointments;
    }

    public void setAppointments(boolean appointments) {
        this.appointments = appointments;
    }

    public boolean isValidateRights() {
        return validateRights;
    }

    public void setValidateRights(boolean validateRights) {
        this.validateRights = validateRights;
    }

    public boolean isPrepareMedicines() {
        return prepareMedicines;
    }

    public void setPrepareMedicines(boolean prepareMedicines) {
        this.prepareMedicines = prepareMedicines;
    }

    public boolean isDiagnostics() {
        return diagnostics;
    }

    public void setDiagnostics(boolean diagnostics) {
        this.diagnostics = diagnostics;
    }

    public boolean isPrescriptions() {
        return prescriptions;
    }

    public void setPrescriptions(boolean prescriptions) {
        this.prescriptions = prescriptions;
    }

    public boolean isVaccines() {
        return vaccines;
    }

    public void setVaccines(boolean vaccines) {
        this.vaccines = vaccines;
    }

    public boolean isAllergies() {
        return allergies;
    }

    public void setAllergies(boolean allergies) {
        this.allergies = allergies;
    }

    public boolean isHealthRecord() {
        return healthRecord;
    }

    public void setHealthRecord(boolean healthRecord) {
        this.healthRecord = healthRecord;
    }

    public boolean isRiskConditions() {
        return riskConditions;
    }

    public void setRiskConditions(boolean riskConditions) {
        this.riskConditions = riskConditions;
    }

    public boolean isSurgeries() {
        return surgeries;
    }

    public void setSurgeries(boolean surgeries) {
        this.surgeries = surgeries;
    }

    public boolean isMedicalImages() {
        return medicalImages;
    }

    public void setMedicalImages(boolean medicalImages) {
        this.medicalImages = medicalImages;
    }

    public boolean isLabTests() {
        return labTests;
    }

    public void setLabTests(boolean labTests) {
        this.labTests = labTests;
    }

    public boolean isCytology() {
        return cytology;
    }

    public void setCytology(boolean cytology) {
        this.cytology = cytology;
    }

    public boolean isAttentions() {
        return attentions;
    }

    public void setAttentions(boolean attentions) {
        this.attentions = attentions;
    }

    public boolean isReferences() {
        return references;
    }

    public void setReferences(boolean references) {
        this.references = references;
    }

    public boolean isCertificates() {
        return certificates;
    }

    public void setCertificates(boolean certificates) {
        this.certificates = certificates;
    }

    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    /**
     * The arguments follow the order in which the fields are declared. All eighteen are booleans,
     * so swapping two of them still compiles but enables the wrong section. Check the order
     * against the field list when adding or removing a section.
     */
    public Menu(boolean personalData, boolean appointments, boolean validateRights, boolean prepareMedicines,
                boolean diagnostics, boolean prescriptions, boolean vaccines, boolean allergies,
                boolean healthRecord, boolean riskConditions, boolean surgeries, boolean medicalImages,
                boolean labTests, boolean cytology, boolean attentions, boolean references,
                boolean certificates, boolean share) {
        // Plain copies with no validation. Every combination of flags is accepted, including all
        // false.
        this.personalData = personalData;
        this.appointments = appointments;
        this.validateRights = validateRights;
        this.prepareMedicines = prepareMedicines;
        this.diagnostics = diagnostics;
        this.prescriptions = prescriptions;
        this.vaccines = vaccines;
        this.allergies = allergies;
        this.healthRecord = healthRecord;
        this.riskConditions = riskConditions;
        this.surgeries = surgeries;
        this.medicalImages = medicalImages;
        this.labTests = labTests;
        this.cytology = cytology;
        this.attentions = attentions;
        this.references = references;
        this.certificates = certificates;
        this.share = share;
    }
}
