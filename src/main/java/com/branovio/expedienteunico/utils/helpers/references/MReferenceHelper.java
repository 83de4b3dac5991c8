package com.branovio.expedienteunico.utils.helpers.references;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Helper que representa un objeto de lista de Referencias y Referencias.
 */
public class MReferenceHelper {

    @SerializedName("conReferencia")
    private long _code;

    /**
     * The identification number is a long, as in MCitizenHelper, so leading zeros are lost.
     */
    @SerializedName("numeroIdentificacion")
    private long _idNumber;

    @SerializedName("tipoIdentificacion")
    private int _idType;

    /**
     * The date is kept as text, and no format is checked.
     */
    @SerializedName("fechaReferencia")
    private String _date;

    @SerializedName("centroSaludDestino")
    private String _healthCenter;

    @SerializedName("servicioTipoConsulta")
    private String _specialtyServiceDescription;

    @SerializedName("estado")
    private String _status;

    /**
     * The position is an int and reads as 0 when unset, the same as a real position 0.
     */
    @SerializedName("posicion")
    private int _position;

    @SerializedName("prioridad")
    private String _priority;

    /**
     * getReferenceDiagnosticHelperList hands out this list itself. It may be null, and a caller's
     * changes affect this object.
     */
    @SerializedName("diagnosticos")
    private List<MReferenceDiagnosticHelper> _referenceDiagnosticHelperList;

    /**
     * @return Código/Número de la Referencia.
     */
    public long getCode() {
        return _code;
    }

    /**
     * @return Fecha de la Referencia.
     */
    public String getDate() {
        return _date;
    }

    /**
     * @return Centro de Salud en donde fue o va a ser atendida la Referencia.
     */
    public String getHealthCenter() {
        return _healthCenter;
    }

    /**
     * @return Número de identificación de la Referencia.
     */
    public long getIdNumber() {
        return _idNumber;
    }

    /**
     * @return Tipo de Identificación de la Referencia.
     */
    public int getIdType() {
        return _idType;
    }

    /**
     * @return Posición de la Referencia.
     */
    public int getPosition() {
        return _position;
    }

    /**
     * @return Prioridad de la Referencia.
     */
    public String getPriority() {
        return _priority;
    }

    /**
     * @return Diagnóstico de la Referencia.
     */
    public List<MReferenceDiagnosticHelper> getReferenceDiagnosticHelperList() {
        return _referenceDiagnosticHelperList;
    }

    /**
     * @return Especialidad o Servicio de la Referencia.
     */
    public String getSpecialtyServiceDescription() {
        return _specialtyServiceDescription;
    }

    /**
     * @return Estado de la Referencia.
     */
    public String getStatus() {
        return _status;
    }
}
