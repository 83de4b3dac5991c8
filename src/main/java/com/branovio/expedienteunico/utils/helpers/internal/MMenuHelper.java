package com.branovio.expedienteunico.utils.helpers.internal;

import unnamed.JsonKey;

/**
 * One flag per menu section. Every flag starts false, so a section whose key is missing from the
 * payload stays false.
 */
public class MMenuHelper {

    @JsonKey("datosPersonales")
    private boolean _personalData = false;

    @JsonKey("citasMedicas")
    private boolean _appointments = false;

    @JsonKey("validacionDerechos")
    private boolean _validateRights = false;

    /**
     * Key "recetas" fills _prepareMedicines and "medicamentos" fills _prescriptions. Field names
     * do not mirror the keys, so always match by key.
     */
    @JsonKey("recetas")
    private boolean _prepareMedicines = false;

    @JsonKey("diagnosticos")
    private boolean _diagnostics = false;

    @JsonKey("medicamentos")
    private boolean _prescriptions = false;

    @JsonKey("vacunas")
    private boolean _vaccines = false;

    @JsonKey("alergias")
    private boolean _allergies = false;

    /**
     * "registroSignos" feeds isHealthRecord and "rutaQuirurgica" feeds isSurgeries.
     */
    @JsonKey("registroSignos")
    private boolean _healthRecord = false;

    @JsonKey("condicionesRiesgo")
    private boolean _riskConditions = false;

    @JsonKey("rutaQuirurgica")
    private boolean _surgeries = false;

    @JsonKey("imagenesMedicas")
    private boolean _medicalImages = false;

    @JsonKey("examenesLaboratorio")
    private boolean _labTests = false;

    @JsonKey("citologias")
    private boolean _cytology = false;

    @JsonKey("atenciones")
    private boolean _attentions = false;

    @JsonKey("referencias")
    private boolean _references = false;

    @JsonKey("certificados")
    private boolean _certificates = false;

    @JsonKey("compartir")
    private boolean _share = false;

    /**
     * Getters are ordered alphabetically, not in field order.
     */
    public boolean isAllergies() {
        return _allergies;
    }

    public boolean isAppointments() {
        return _appointments;
    }

    public boolean isAttentions() {
        return _attentions;
    }

    public boolean isCertificates() {
        return _certificates;
    }

    public boolean isCytology() {
        return _cytology;
    }

    public boolean isDiagnostics() {
        return _diagnostics;
    }

    public boolean isHealthRecord() {
        return _healthRecord;
    }

    public boolean isLabTests() {
        return _labTests;
    }

    public boolean isMedicalImages() {
        return _medicalImages;
    }

    public boolean isPersonalData() {
        return _personalData;
    }

    public boolean isPrepareMedicines() {
        return _prepareMedicines;
    }

    public boolean isPrescriptions() {
        return _prescriptions;
    }

    public boolean isReferences() {
        return _references;
    }

    public boolean isRiskConditions() {
        return _riskConditions;
    }

    public boolean isShare() {
        return _share;
    }

    public boolean isSurgeries() {
        return _surgeries;
    }

    public boolean isVaccines() {
        return _vaccines;
    }

    public boolean isValidateRights() {
        return _validateRights;
    }
}
