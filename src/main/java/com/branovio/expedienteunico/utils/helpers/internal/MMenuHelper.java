/*
 * A set of on/off switches for menu sections parsed from JSON. There is one boolean per section
 * key, and each is exposed through an is-getter.
 */
package com.branovio.expedienteunico.utils.helpers.internal;

import com.google.gson.annotations.SerializedName;

public class MMenuHelper {

    /**
     * Every flag starts false. The class has an implicit no-argument constructor, so Gson runs
     * these initializers, and any section key missing from the JSON stays disabled.
     */
    @SerializedName("datosPersonales")
    private boolean _personalData = false;

    @SerializedName("citasMedicas")
    private boolean _appointments = false;

    @SerializedName("validacionDerechos")
    private boolean _validateRights = false;

    /**
     * Field names do not follow the keys one to one: "recetas" lands in _prepareMedicines and
     * "medicamentos" in _prescriptions. When changing either, go by the key.
     */
    @SerializedName("recetas")
    private boolean _prepareMedicines = false;

    @SerializedName("diagnosticos")
    private boolean _diagnostics = false;

    @SerializedName("medicamentos")
    private boolean _prescriptions = false;

    @SerializedName("vacunas")
    private boolean _vaccines = false;

    @SerializedName("alergias")
    private boolean _allergies = false;

    @SerializedName("registroSignos")
    private boolean _healthRecord = false;

    @SerializedName("condicionesRiesgo")
    private boolean _riskConditions = false;

    @SerializedName("rutaQuirurgica")
    private boolean _surgeries = false;

    @SerializedName("imagenesMedicas")
    private boolean _medicalImages = false;

    @SerializedName("examenesLaboratorio")
    private boolean _labTests = false;

    @SerializedName("citologias")
    private boolean _cytology = false;

    @SerializedName("atenciones")
    private boolean _attentions = false;

    @SerializedName("referencias")
    private boolean _references = false;

    @SerializedName("certificados")
    private boolean _certificates = false;

    /**
     * Read from "compartir"; it is false unless the JSON sets it to true.
     */
    @SerializedName("compartir")
    private boolean _share = false;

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

    /**
     * Returns the flag parsed from "recetas", not from "medicamentos".
     */
    public boolean isPrepareMedicines() {
        return _prepareMedicines;
    }

    /**
     * Returns the flag parsed from "medicamentos", not from "recetas".
     */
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

    /**
     * Returns the flag parsed from "validacionDerechos".
     */
    public boolean isValidateRights() {
        return _validateRights;
    }
}
