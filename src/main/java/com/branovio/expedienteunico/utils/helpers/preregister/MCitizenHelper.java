package com.branovio.expedienteunico.utils.helpers.preregister;

import com.google.gson.annotations.SerializedName;

/**
 * Helper que representa un objeto con la información del Usuario
 */
public class MCitizenHelper {

    /**
     * Read-only: there are no setters, so each field keeps its Java default (0 or null) unless it
     * is filled by means other than the methods shown.
     */
    @SerializedName("tipIdentificacion")
    private int _idType;

    /**
     * Held as a long, so leading zeros in the identification number are lost.
     * MPreregisterCitizenHelper holds the same kind of value as a String.
     */
    @SerializedName("numIdentificacion")
    private long _idNumber;

    @SerializedName("nomPaciente")
    private String _name;

    @SerializedName("nomApellido1Paciente")
    private String _firstSurname;

    @SerializedName("nomApellido2Paciente")
    private String _secondSurname;

    @SerializedName("indSexo")
    private String _genderIndicator;

    @SerializedName("dscIndSexo")
    private String _genderIndicatorDescription;

    /**
     * Kept as raw text. No date format is checked or parsed here.
     */
    @SerializedName("fecNacimiento")
    private String _birthDate;

    /**
     * An int, so an unset nationality code reads as 0 and looks the same as a real code 0.
     */
    @SerializedName("codNacionalidad")
    private int _nationalityCode;

    @SerializedName("dscNacionalidad")
    private String _nationalityDescription;

    /**
     * Unlike the nationality code, the civil status code is a String.
     */
    @SerializedName("codEstadoCivil")
    private String _civilStatusCode;

    @SerializedName("dscEstadoCivil")
    private String _civilStatusDescription;

    @SerializedName("sistema")
    private String _system;

    /**
     * @return indicador del tipo de identificación del usuario
     */
    public int getIdType() {
        return _idType;
    }

    /**
     * @return número de identificación del usuario
     */
    public long getIdNumber() {
        return _idNumber;
    }

    /**
     * @return nombre del usuario
     */
    public String getName() {
        return _name;
    }

    /**
     * @return primer apellido del usuario
     */
    public String getFirstSurname() {
        return _firstSurname;
    }

    /**
     * @return segundo apellido del usuario
     */
    public String getSecondSurname() {
        return _secondSurname;
    }

    /**
     * @return indicador del género del usuario
     */
    public String getGenderIndicator() {
        return _genderIndicator;
    }

    /**
     * @return descripción del género del usuario
     */
    public String getGenderIndicatorDescription() {
        return _genderIndicatorDescription;
    }

    /**
     * @return fecha de nacimiento del usuario
     */
    public String getBirthDate() {
        return _birthDate;
    }

    /**
     * @return código de nacionalidad del usuario
     */
    public int getNationalityCode() {
        return _nationalityCode;
    }

    /**
     * @return descripción de la nacionalidad del usuario
     */
    public String getNationalityDescription() {
        return _nationalityDescription;
    }

    /**
     * @return código del estado civil del usuario
     */
    public String getCivilStatusCode() {
        return _civilStatusCode;
    }

    /**
     * @return descripción del estado civil del usuario
     */
    public String getCivilStatusDescription() {
        return _civilStatusDescription;
    }

    /**
     * @return indicador del sistema del usuario
     */
    public String getSystem() {
        return _system;
    }


}
