/*
 * Read-only record that Gson fills from a JSON object, with each field bound to the key in its
 * SerializedName annotation. There are no setters, so values arrive only through deserialization.
 * There is no explicit constructor, so a key absent from the JSON leaves its field at the Java
 * default: 0 for the two numeric codes and null for every String.
 */
package com.branovio.expedienteunico.utils.helpers.attentions;

import com.google.gson.annotations.SerializedName;

public class MAttentionHelper
{
    @SerializedName(value = "conAtencion")
    private long _attentionCode;

    /**
     * Every date here is kept as the raw String from the JSON, with no parsing or format check, so
     * a caller that needs a date value must parse it itself.
     */
    @SerializedName(value = "fechaIngreso")
    private String _dateIn;

    @SerializedName(value = "fechaEgreso")
    private String _dateOut;

    @SerializedName(value = "fechaIngresoUrgencias")
    private String _emergenciesDateIn;

    @SerializedName(value = "fechaSalidaUrgencias")
    private String _emergenciesDateOut;

    @SerializedName(value = "fechaPrimeraAnotacion")
    private String _firstAnnotationDate;

    /**
     * Held as an int, so a JSON number outside the int range makes Gson reject the whole object.
     */
    @SerializedName(value = "codigoCentroSalud")
    private int _healthCenterCode;

    @SerializedName(value = "descripcionCentroSalud")
    private String _healthCenterDescription;

    @SerializedName(value = "fechaUltimaAnotacion")
    private String _lastAnnotationDate;

    @SerializedName(value = "condicionSalida")
    private String _outboundCondition;

    /**
     * The patient's age is a String, not a number, so it is passed on exactly as the JSON writes
     * it.
     */
    @SerializedName(value = "edadPacienteAtencion")
    private String _patientAge;

    @SerializedName(value = "servicioEspecialidadIngreso")
    private String _specialityServiceIn;

    @SerializedName(value = "servicioEspecialidadEgreso")
    private String _specialityServiceOut;

    public long getAttentionCode()
    {
        return _attentionCode;
    }

    public String getDateIn()
    {
        return _dateIn;
    }

    public String getDateOut()
    {
        return _dateOut;
    }

    public String getEmergenciesDateIn()
    {
        return _emergenciesDateIn;
    }

    public String getEmergenciesDateOut()
    {
        return _emergenciesDateOut;
    }

    public String getFirstAnnotationDate()
    {
        return _firstAnnotationDate;
    }

    public int getHealthCenterCode()
    {
        return _healthCenterCode;
    }

    public String getHealthCenterDescription()
    {
        return _healthCenterDescription;
    }

    public String getLastAnnotationDate()
    {
        return _lastAnnotationDate;
    }

    public String getOutboundCondition()
    {
        return _outboundCondition;
    }

    public String getPatientAge()
    {
        return _patientAge;
    }

    public String getSpecialityServiceIn()
    {
        return _specialityServiceIn;
    }

    public String getSpecialityServiceOut()
    {
        return _specialityServiceOut;
    }
}
