package com.branovio.expedienteunico.utils.helpers.attentions;

import unnamed.fk2;

/**
 * Read-only record of one attention. It has no constructor or setters, so every field keeps the
 * Java default (0 for the numbers, null for the strings) until it is filled. Dates, age and exit
 * condition stay as plain strings and are not parsed here.
 */
public class MAttentionHelper
{
    /**
     * The Java field name and its fk2 key are independent, so renaming the field leaves the key as
     * it is.
     */
    @fk2(value = "conAtencion")
    private long _attentionCode;

    @fk2(value = "fechaIngreso")
    private String _dateIn;

    @fk2(value = "fechaEgreso")
    private String _dateOut;

    @fk2(value = "fechaIngresoUrgencias")
    private String _emergenciesDateIn;

    @fk2(value = "fechaSalidaUrgencias")
    private String _emergenciesDateOut;

    @fk2(value = "fechaPrimeraAnotacion")
    private String _firstAnnotationDate;

    @fk2(value = "codigoCentroSalud")
    private int _healthCenterCode;

    @fk2(value = "descripcionCentroSalud")
    private String _healthCenterDescription;

    @fk2(value = "fechaUltimaAnotacion")
    private String _lastAnnotationDate;

    @fk2(value = "condicionSalida")
    private String _outboundCondition;

    @fk2(value = "edadPacienteAtencion")
    private String _patientAge;

    @fk2(value = "servicioEspecialidadIngreso")
    private String _specialityServiceIn;

    @fk2(value = "servicioEspecialidadEgreso")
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
