/*
 * A snapshot of the home menu's module flags, copied once from an MMenuHelper and then read
 * through the isXEnabled getters. Three modules change name on the way: the helper's
 * prepareMedicines becomes medicines, surgeries becomes surgery and labTests becomes laboratory.
 * There are no setters, so after construction only direct writes to the public fields change what
 * the getters report. The no-argument constructor leaves every module disabled.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.internal.MMenuHelper;

/**
 * Which modules of the home menu a profile may use, as the menu service returns them for the
 * profile's user type and age.
 */
public class ModuleAccess {

    public boolean personalData;
    public boolean appointments;
    public boolean validateRights;
    /**
     * Filled from the helper's isPrepareMedicines.
     */
    public boolean medicines;
    public boolean diagnostics;
    public boolean prescriptions;
    public boolean vaccines;
    public boolean allergies;
    public boolean healthRecord;
    public boolean riskConditions;
    /**
     * Filled from the helper's isSurgeries.
     */
    public boolean surgery;
    public boolean medicalImages;
    /**
     * Filled from the helper's isLabTests.
     */
    public boolean laboratory;
    public boolean cytology;
    public boolean attentions;
    public boolean references;
    public boolean certificates;
    public boolean share;

    public ModuleAccess() {
    }

    /**
     * Reads each helper flag once, so later changes to the helper do not show here. A null helper
     * throws at the first read.
     */
    public ModuleAccess(MMenuHelper menu) {
        this.personalData = menu.isPersonalData();
        this.appointments = menu.isAppointments();
        this.validateRights = menu.isValidateRights();
        this.medicines = menu.isPrepareMedicines();
        this.diagnostics = menu.isDiagnostics();
        this.prescriptions = menu.isPrescriptions();
        this.vaccines = menu.isVaccines();
        this.allergies = menu.isAllergies();
        this.healthRecord = menu.isHealthRecord();
        this.riskConditions = menu.isRiskConditions();
        this.surgery = menu.isSurgeries();
        this.medicalImages = menu.isMedicalImages();
        this.laboratory = menu.isLabTests();
        this.cytology = menu.isCytology();
        this.attentions = menu.isAttentions();
        this.references = menu.isReferences();
        this.certificates = menu.isCertificates();
        this.share = menu.isShare();
    }

    public boolean isPersonalDataEnabled() {
        return personalData;
    }

    public boolean isAppointmentsEnabled() {
        return appointments;
    }

    public boolean isValidateRightsEnabled() {
        return validateRights;
    }

    /** The medicines preparation module. */
    public boolean isMedicinesEnabled() {
        return medicines;
    }

    public boolean isDiagnosticsEnabled() {
        return diagnostics;
    }

    public boolean isPrescriptionsEnabled() {
        return prescriptions;
    }

    public boolean isVaccinesEnabled() {
        return vaccines;
    }

    public boolean isAllergiesEnabled() {
        return allergies;
    }

    public boolean isHealthRecordEnabled() {
        return healthRecord;
    }

    public boolean isRiskConditionsEnabled() {
        return riskConditions;
    }

    public boolean isSurgeryEnabled() {
        return surgery;
    }

    public boolean isMedicalImagesEnabled() {
        return medicalImages;
    }

    public boolean isLaboratoryEnabled() {
        return laboratory;
    }

    public boolean isCytologyEnabled() {
        return cytology;
    }

    public boolean isAttentionsEnabled() {
        return attentions;
    }

    public boolean isReferencesEnabled() {
        return references;
    }

    public boolean isCertificatesEnabled() {
        return certificates;
    }

    public boolean isShareEnabled() {
        return share;
    }
}
