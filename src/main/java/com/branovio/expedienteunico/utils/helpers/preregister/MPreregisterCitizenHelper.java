package com.branovio.expedienteunico.utils.helpers.preregister;

import com.branovio.expedienteunico.utils.helpers.riskConditions.MMedicalOpinionUpdateHelper;
import com.branovio.expedienteunico.utils.helpers.riskConditions.MRiskConditionUpdateHelper;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Helper que representa un objeto con la información del Usuario para fines de Preregistro.
 */
public class MPreregisterCitizenHelper {

    /**
     * Write-only: every field has a setter and none has a getter. Fields that are never set keep 0
     * or null.
     */
    @SerializedName("tipoIdentificacion")
    private int _idType;

    /**
     * A String here, unlike the long in MCitizenHelper, so leading zeros and non-digit identifiers
     * are kept.
     */
    @SerializedName("numeroIdentificacion")
    private String _idNumber;

    @SerializedName("nombre")
    private String _name;

    @SerializedName("primerApellido")
    private String _firstSurname;

    @SerializedName("segundoApellido")
    private String _secondSurname;

    @SerializedName("fechaNacimiento")
    private String _birthDate;

    @SerializedName("codigoNacionalidad")
    private int _nationalityCode;

    @SerializedName("tipoIdentificacionExtranjera")
    private int _foreignIdType;

    @SerializedName("tipoDireccion")
    private String _addressType;

    @SerializedName("codigoProvincia")
    private int _province;

    /**
     * _city holds the value under the codigoCanton key. The setter name follows the field, not the
     * fk2 key.
     */
    @SerializedName("codigoCanton")
    private int _city;

    @SerializedName("codigoDistrito")
    private int _district;

    /**
     * In the same way, _town holds the value under the codigoBarrio key.
     */
    @SerializedName("codigoBarrio")
    private int _town;

    @SerializedName("direccion")
    private String _address;

    @SerializedName("codigoCentroSalud")
    private int _healthCenter;

    @SerializedName("tipoCorreoElectronico")
    private String _emailType;

    @SerializedName("correoElectronico")
    private String _email;

    @SerializedName("tipoTelefono")
    private String _phoneType;

    /**
     * An int holds at most 2,147,483,647, so a longer phone number cannot be stored, and leading
     * zeros are dropped.
     */
    @SerializedName("numeroTelefono")
    private int _phoneNumber;

    /**
     * An unset origin indicator reads as 0.
     */
    @SerializedName("indicadorOrigenPreregistro")
    private int _preregisterOrigin;

    /**
     * The list setters store the caller's list itself, not a copy, so later changes to that list
     * are seen here.
     */
    @SerializedName("condicionesRiesgo")
    private List<MRiskConditionUpdateHelper> _conditionsRiskList;

    @SerializedName("dictamenesMedicos")
    private List<MMedicalOpinionUpdateHelper> _medicalOpinionsList;

    /**
     * @param address set dirección del usuario
     */
    public void setAddress(String address) {
        _address = address;
    }

    /**
     * @param addressType set tipo de dirección del usuario
     */
    public void setAddressType(String addressType) {
        _addressType = addressType;
    }

    /**
     * @param birthDate set fecha de nacimiento del usuario
     */
    public void setBirthDate(String birthDate) {
        _birthDate = birthDate;
    }

    /**
     * @param city set código de la ciudad del usuario
     */
    public void setCity(int city) {
        _city = city;
    }

    /**
     * @param conditionsRiskList set lista de condiciones de riesgo del usuario
     */
    public void setConditionsRiskList(List<MRiskConditionUpdateHelper> conditionsRiskList) {
        _conditionsRiskList = conditionsRiskList;
    }

    /**
     * @param district set código del distrito del usuario
     */
    public void setDistrict(int district) {
        _district = district;
    }

    /**
     * @param email set correo electrónico del usuario
     */
    public void setEmail(String email) {
        _email = email;
    }

    /**
     * @param emailType set tipo de correo del usuario
     */
    public void setEmailType(String emailType) {
        _emailType = emailType;
    }

    /**
     * @param firstSurname set primer apellido del usuario
     */
    public void setFirstSurname(String firstSurname) {
        _firstSurname = firstSurname;
    }

    /**
     * @param foreignIdType set tipo de identificación extranjera del usuario
     */
    public void setForeignIdType(int foreignIdType) {
        _foreignIdType = foreignIdType;
    }

    /**
     * @param healthCenter set código del centro de salud del usuario
     */
    public void setHealthCenter(int healthCenter) {
        _healthCenter = healthCenter;
    }

    /**
     * @param idNumber set número de identificación del usuario
     */
    public void setIdNumber(String idNumber) {
        _idNumber = idNumber;
    }

    /**
     * @param idType set tipo de identificación del usuario
     */
    public void setIdType(int idType) {
        _idType = idType;
    }

    /**
     * @param medicalOpinionsList set lista de dictámenes médicos del usuario
     */
    public void setMedicalOpinionsList(List<MMedicalOpinionUpdateHelper> medicalOpinionsList) {
        _medicalOpinionsList = medicalOpinionsList;
    }

    /**
     * @param name set nombre del usuario
     */
    public void setName(String name) {
        _name = name;
    }

    /**
     * @param nationalityCode set código de la nacionalidad del usuario
     */
    public void setNationalityCode(int nationalityCode) {
        _nationalityCode = nationalityCode;
    }

    /**
     * @param phoneNumber set número de teléfono del usuario
     */
    public void setPhoneNumber(int phoneNumber) {
        _phoneNumber = phoneNumber;
    }

    /**
     * @param phoneType set tipo de teléfono del usuario
     */
    public void setPhoneType(String phoneType) {
        _phoneType = phoneType;
    }

    /**
     * @param preregisterOrigin set indicador del origen de Preregistro del usuario
     */
    public void setPreregisterOrigin(int preregisterOrigin) {
        _preregisterOrigin = preregisterOrigin;
    }

    /**
     * @param province set código de la provincia del usuario
     */
    public void setProvince(int province) {
        _province = province;
    }

    /**
     * @param secondSurname set segundo apellido del usuario
     */
    public void setSecondSurname(String secondSurname) {
        _secondSurname = secondSurname;
    }

    /**
     * @param town set código del barrio del usuario
     */
    public void setTown(int town) {
        _town = town;
    }

}
