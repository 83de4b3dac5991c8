/*
 * Carries a patient's personal record as Gson reads and writes it, with each field tied to a
 * Spanish JSON key. Academic level, occupation, civil status, address and phones are nested helper
 * types, and getters and setters give access to every field. Object fields and the email list
 * start out non-null, and scalars start at empty strings, 0 or -1, so any key missing from
 * incoming JSON leaves that starting value in place. PersonalInformationErrorHelper wraps one of
 * these under personal_Information, and MPhoneListHelper nests the contact person, so a full
 * record is a tree of these helpers.
 */
package com.branovio.expedienteunico.utils.helpers.personalInformation;

import com.branovio.expedienteunico.utils.helpers.common.MAcademicLevelHelper;
import com.branovio.expedienteunico.utils.helpers.common.MCivilStatusHelper;
import com.branovio.expedienteunico.utils.helpers.common.MDirectionHelper;
import com.branovio.expedienteunico.utils.helpers.common.MEmailHelper;
import com.branovio.expedienteunico.utils.helpers.common.MOccupationHelper;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MPersonalInformationHelper
{
    /**
     * This is the only String field without an initializer, so getUserCode returns null, not an
     * empty string, when codigoUsuario is absent.
     */
    @SerializedName("codigoUsuario")
    private String _userCode;
    @SerializedName("nomPaciente")
    private String _firstName = "";
    @SerializedName("nomPacienteApellido1")
    private String _lastName1 = "";
    @SerializedName("nomPacienteApellido2")
    private String _lastName2 = "";
    @SerializedName("tipoIdentificacion")
    private int _idType = 0;
    /**
     * Held as a long like the contact's identification number, but it defaults to 0 here where the
     * contact class uses -1.
     */
    @SerializedName("numeroIdentificacion")
    private long _idNumber = 0;
    @SerializedName("tipoSangre")
    private String _bloodType = "";
    /**
     * Age arrives as its own int next to fechaNacimiento, and nothing here derives one from the
     * other, so the two values are stored exactly as sent.
     */
    @SerializedName("edad")
    private int _age = 0;
    /**
     * The birth date stays the raw JSON string, and no date parsing happens in this class.
     */
    @SerializedName("fechaNacimiento")
    private String _birthDate = "";
    @SerializedName("sexo")
    private String _gender = "";
    @SerializedName("escolaridad")
    private MAcademicLevelHelper _academicLevel = new MAcademicLevelHelper();
    @SerializedName("ocupacion")
    private MOccupationHelper _occupation = new MOccupationHelper();
    @SerializedName("estadocivil")
    private MCivilStatusHelper _civilStatus = new MCivilStatusHelper();
    @SerializedName("direccion")
    private MDirectionHelper _direction = new MDirectionHelper();
    /**
     * Phones come as one MPhoneListHelper object under telefonos, holding the cell phone, the home
     * phone and the contact person, not as a list.
     */
    @SerializedName("telefonos")
    private MPhoneListHelper _phoneList = new MPhoneListHelper();
    @SerializedName("correo")
    private String _mainEmail = "";
    /**
     * This int has no initializer, so it reads 0 when logCorreoNotifica is missing, and this class
     * does not interpret the number.
     */
    @SerializedName("logCorreoNotifica")
    private int _mainEmailNotificationEnabled;
    @SerializedName("correos")
    private List<MEmailHelper> _emails = new ArrayList<MEmailHelper>();
    /**
     * modalidadAsegurado, tipoAsegurado and centroSaludAtencion default to -1 rather than 0, so a
     * missing key reads back as -1.
     */
    @SerializedName("modalidadAsegurado")
    private int _modalidadAsegurado = -1;
    @SerializedName("tipoAsegurado")
    private int _tipoAsegurado = -1;
    @SerializedName("centroSaludAtencion")
    private int _centroSaludAtencion = -1;
    /**
     * Gson matches the key permiteAdscrpcion character for character, so changing its spelling
     * here stops the flag from being read. The flag stays false when the key is absent.
     */
    @SerializedName("permiteAdscrpcion")
    private boolean _canChangeDirection = false;

    /**
     * This boolean accessor has no get prefix and returns the flag set from permiteAdscrpcion or
     * by setCanChangeDirection.
     */
    public boolean canChangeDirection() {
        return _canChangeDirection;
    }

    public MAcademicLevelHelper getAcademicLevel() {
        return _academicLevel;
    }

    public int getAge() {
        return _age;
    }

    public String getBirthDate() {
        return _birthDate;
    }

    public String getBloodType() {
        return _bloodType;
    }

    public int getCentroSaludAtencion() {
        return _centroSaludAtencion;
    }

    public MCivilStatusHelper getCivilStatus() {
        return _civilStatus;
    }

    public MDirectionHelper getDirection() {
        return _direction;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * object. setEmails replaces the reference outright.
     */
    public List<MEmailHelper> getEmails() {
        return _emails;
    }

    public String getFirstName() {
        return _firstName;
    }

    public String getGender() {
        return _gender;
    }

    public long getIdNumber() {
        return _idNumber;
    }

    public int getIdType() {
        return _idType;
    }

    public String getLastName1() {
        return _lastName1;
    }

    public String getLastName2() {
        return _lastName2;
    }

    public String getMainEmail() {
        return _mainEmail;
    }

    public int getMainEmailNotificationEnabled() {
        return _mainEmailNotificationEnabled;
    }

    public int getModalidadAsegurado() {
        return _modalidadAsegurado;
    }

    public MOccupationHelper getOccupation() {
        return _occupation;
    }

    /**
     * Returns the nested object itself, so edits made through it, such as to the contact person,
     * change this record directly.
     */
    public MPhoneListHelper getPhoneList() {
        return _phoneList;
    }

    public int getTipoAsegurado() {
        return _tipoAsegurado;
    }

    public String getUserCode() {
        return _userCode;
    }

    public void setAcademicLevel(MAcademicLevelHelper pAcademicLevel) {
        _academicLevel = pAcademicLevel;
    }

    /**
     * Edad del paciente.
     */
    public void setAge(int pAge) {
        _age = pAge;
    }

    /**
     * Fecha de nacimiento del paciente.
     */
    public void setBirthDate(String pBirthDate) {
        _birthDate = pBirthDate;
    }

    /**
     * Tipo de sangre.
     */
    public void setBloodType(String pBloodType) {
        _bloodType = pBloodType;
    }

    public void setCanChangeDirection(boolean pCanChangeDirection) {
        _canChangeDirection = pCanChangeDirection;
    }

    /**
     * Centro de Salud a la que es adscrito.
     */
    public void setCentroSaludAtencion(int pCentroSaludAtencion) {
        _centroSaludAtencion = pCentroSaludAtencion;
    }

    /**
     * Estado civil.
     */
    public void setCivilStatus(MCivilStatusHelper pCivilStatus) {
        _civilStatus = pCivilStatus;
    }

    /**
     * Información de la dirección del paciente.
     */
    public void setDirection(MDirectionHelper pDirection) {
        _direction = pDirection;
    }

    public void setEmails(List<MEmailHelper> pEmails) {
        _emails = pEmails;
    }

    public void setFirstName(String pFirstName) {
        _firstName = pFirstName;
    }

    /**
     * Género del paciente.
     */
    public void setGender(String pGender) {
        _gender = pGender;
    }

    /**
     * Identificación del paciente.
     */
    public void setIdNumber(long pIdNumber) {
        _idNumber = pIdNumber;
    }

    public void setIdType(int pIdType) {
        _idType = pIdType;
    }

    public void setLastName1(String pLastName1) {
        _lastName1 = pLastName1;
    }

    /**
     * Segundo apellido del paciente.
     */
    public void setLastName2(String pLastName2) {
        _lastName2 = pLastName2;
    }

    /**
     * Correo electrónico principal.
     */
    public void setMainEmail(String pMainEmail) {
        _mainEmail = pMainEmail;
    }

    public void setMainEmailNotificationEnabled(int pEMainmailNotificationEnabled) {
        _mainEmailNotificationEnabled = pEMainmailNotificationEnabled;
    }

    public void setModalidadAsegurado(int pModalidadAsegurado) {
        _modalidadAsegurado = pModalidadAsegurado;
    }

    /**
     * Ocupación.
     */
    public void setOccupation(MOccupationHelper pOccupation) {
        _occupation = pOccupation;
    }

    /**
     * Listado de teléfonos del paciente.
     */
    public void setPhoneList(MPhoneListHelper pPhoneList) {
        _phoneList = pPhoneList;
    }

    public void setTipoAsegurado(int pTipoAsegurado) {
        _tipoAsegurado = pTipoAsegurado;
    }

    /**
     * Código de usuario del paciente.
     */
    public void setUserCode(String pUserCode) {
        _userCode = pUserCode;
    }
}
