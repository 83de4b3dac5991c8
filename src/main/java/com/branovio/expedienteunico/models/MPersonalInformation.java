/*
 * Holds one patient's personal record, filled by Gson through the @SerializedName keys and passed
 * between Android components as a Parcelable whose byte layout lives in
 * MPersonalInformationParcelablePlease. Academic level, occupation, civil status, address and
 * phones are separate nested objects held by reference. The no-arg constructor sets defaults and
 * reads email and user code from the session, and CREATOR then overwrites every field from the
 * parcel. copy() builds a new instance field by field, and equals() compares only the names, the
 * email and the five nested models.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.models.personalInformationModels.MAcademicLevel;
import com.branovio.expedienteunico.models.personalInformationModels.MCivilStatus;
import com.branovio.expedienteunico.models.personalInformationModels.MDirection;
import com.branovio.expedienteunico.models.personalInformationModels.MOccupation;
import com.branovio.expedienteunico.models.personalInformationModels.MPhoneList;

import unnamed.TextFormatter;
import unnamed.SessionManager;
import com.google.gson.annotations.SerializedName;

public class MPersonalInformation implements Parcelable {
    @SerializedName("nomPaciente")
    public String _firstName;
    @SerializedName("nomPacienteApellido1")
    public String _lastName1;
    @SerializedName("nomPacienteApellido2")
    public String _lastName2;
    @SerializedName("tipoIdentificacion")
    public int _idType;
    @SerializedName("numeroIdentificacion")
    public long _idNumber;
    @SerializedName("tipoSangre")
    public String _bloodType;
    @SerializedName("edad")
    public int _age;
    @SerializedName("fechaNacimiento")
    public String _birthDate;
    @SerializedName("sexo")
    public String _gender;
    @SerializedName("escolaridad")
    public MAcademicLevel _academicLevel;
    @SerializedName("ocupacion")
    public MOccupation _occupation;
    @SerializedName("estadocivil")
    public MCivilStatus _civilStatus;
    @SerializedName("direccion")
    public MDirection _direction;
    @SerializedName("telefonos")
    public MPhoneList _phoneList;
    @SerializedName("correo")
    public String _email;
    @SerializedName("modalidadAsegurado")
    public int _modalidadAsegurado;
    @SerializedName("tipoAsegurado")
    public int _tipoAsegurado;
    @SerializedName("centroSaludAtencion")
    public int _centroSaludAtencion;
    @SerializedName("codigoUsuario")
    public String _userCode;
    /**
     * Read through canChangeDirection() rather than a get-prefixed getter. In a parcel it travels
     * as one byte, 1 for true.
     */
    @SerializedName("permiteAdscrpcion")
    public boolean _canChangeDirection;
    @SerializedName("centroSaludAdscrpcion")
    public int _healthCenterAdscription;

    /**
     * Strings start empty and nested models non-null, so equals(), getName() and copy() can run on
     * a fresh instance without null checks. Numeric codes start at -1, except id number and age,
     * which start at 0. CREATOR also runs this constructor before overwriting every field, so the
     * SessionManager calls for email and user code run on each unparcel as well.
     */
    public MPersonalInformation() {
        this._firstName = "";
        this._lastName1 = "";
        this._lastName2 = "";
        this._idType = IdType.Unknown.getNumber();
        this._idNumber = 0;
        this._bloodType = "";
        this._age = 0;
        this._birthDate = "";
        this._gender = "";
        this._academicLevel = new MAcademicLevel();
        this._occupation = new MOccupation();
        this._civilStatus = new MCivilStatus();
        this._direction = new MDirection();
        this._phoneList = new MPhoneList();
        // Gson uses a no-arg constructor when one exists, so JSON that lacks a key leaves the
        // default set here, including these session values.
        this._email = SessionManager.getInstance().getEmail(MainApp.getAppContext());
        this._modalidadAsegurado = -1;
        this._tipoAsegurado = -1;
        this._centroSaludAtencion = -1;
        this._userCode = SessionManager.getInstance().getUserCode(MainApp.getAppContext());
        this._canChangeDirection = false;
        this._healthCenterAdscription = -1;
    }

    /**
     * Stores every argument as given, with no copying or null checks, so the nested models stay
     * shared with the caller. idType must be non-null because getNumber() is called on it, and
     * only that number is kept.
     */
    public MPersonalInformation(String firstName, String lastName1, String lastName2, IdType idType, long idNumber,
                                String bloodType, int age, String birthDate, String gender,
                                MAcademicLevel academicLevel, MOccupation occupation, MCivilStatus civilStatus,
                                MDirection direction, MPhoneList phoneList, String email, int modalidadAsegurado,
                                int tipoAsegurado, int centroSaludAtencion, String userCode,
                                boolean canChangeDirection, int healthCenterAdscription) {
        this._firstName = firstName;
        this._lastName1 = lastName1;
        this._lastName2 = lastName2;
        this._idType = idType.getNumber();
        this._idNumber = idNumber;
        this._bloodType = bloodType;
        this._age = age;
        this._birthDate = birthDate;
        this._gender = gender;
        this._academicLevel = academicLevel;
        this._occupation = occupation;
        this._civilStatus = civilStatus;
        this._direction = direction;
        this._phoneList = phoneList;
        this._email = email;
        this._modalidadAsegurado = modalidadAsegurado;
        this._tipoAsegurado = tipoAsegurado;
        this._centroSaludAtencion = centroSaludAtencion;
        this._userCode = userCode;
        this._canChangeDirection = canChangeDirection;
        this._healthCenterAdscription = healthCenterAdscription;
    }

    public boolean canChangeDirection() {
        return _canChangeDirection;
    }

    /**
     * Starts from the no-arg constructor, so the session email and user code are read first and
     * then replaced by this object's values. Academic level, address, occupation and phone list go
     * through their own copy(), which needs all four to be non-null. Strings and numbers are
     * assigned directly. idType passes through getIdType() and setIdType() rather than the raw int
     * field.
     */
    public MPersonalInformation copy() {
        MPersonalInformation personalInformation = new MPersonalInformation();

        personalInformation.setAcademicLevel(this.getAcademicLevel().copy());
        personalInformation.setAge(this.getAge());
        personalInformation.setBirthDate(this.getBirthDate());
        personalInformation.setBloodType(this.getBloodType());
        personalInformation.setCanChangeDirection(this.canChangeDirection());
        personalInformation.setModalidadAsegurado(this.getModalidadAsegurado());
        personalInformation.setCentroSaludAtencion(this.getCentroSaludAtencion());
        personalInformation.setCivilStatus(this.getCivilStatus());
        personalInformation.setDirection(this.getDirection().copy());
        personalInformation.setEmail(this.getEmail());
        personalInformation.setFirstName(this.getFirstName());
        personalInformation.setHealthCenterAdscription(this.getHealthCenterAdscription());
        personalInformation.setGender(this.getGender());
        personalInformation.setIdNumber(this.getIdNumber());
        personalInformation.setIdType(this.getIdType());
        personalInformation.setFirstName(this.getFirstName());
        personalInformation.setLastName1(this.getLastName1());
        personalInformation.setLastName2(this.getLastName2());
        personalInformation.setOccupation(this.getOccupation().copy());
        personalInformation.setPhoneList(this.getPhoneList().copy());
        personalInformation.setTipoAsegurado(this.getTipoAsegurado());
        personalInformation.setUserCode(this.getUserCode());

        return personalInformation;
    }

    /**
     * Identity is checked first, then the exact class, so an instance of a subclass never equals
     * this one. Only the first name, both surnames, the email and the five nested models are
     * compared, each through its own equals(). Id, age, birth date, gender, blood type and the
     * numeric codes are ignored. Each compared field on this side must be non-null, since equals()
     * is called on it directly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        MPersonalInformation that = (MPersonalInformation) o;

        return (_firstName.equals(that._firstName)
                && _lastName1.equals(that._lastName1)
                && _lastName2.equals(that._lastName2)
                && _email.equals(that._email)
                && _academicLevel.equals(that._academicLevel)
                && _occupation.equals(that._occupation)
                && _civilStatus.equals(that._civilStatus)
                && _direction.equals(that._direction)
                && _phoneList.equals(that._phoneList));
    }

    public MAcademicLevel getAcademicLevel() {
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

    public MCivilStatus getCivilStatus() {
        return _civilStatus;
    }

    public MDirection getDirection() {
        return _direction;
    }

    public String getEmail() {
        return _email;
    }

    public String getFirstName() {
        return _firstName;
    }

    public String getGender() {
        return _gender;
    }

    public int getHealthCenterAdscription() {
        return _healthCenterAdscription;
    }

    public long getIdNumber() {
        return _idNumber;
    }

    /**
     * Maps the stored number back to the enum. What comes back for a number with no matching
     * constant is decided inside IdType.getFromIndex.
     */
    public IdType getIdType() {
        return IdType.getFromIndex(_idType);
    }

    /**
     * Takes the first character of the first name and of the first surname, for example "Ana" and
     * "Mora" give "AM". A part for which TextFormatter.isEmpty holds is skipped, so the result can have one
     * character or be "".
     */
    public String getInitialsName() {
        String initialsName = "";

        if (!TextFormatter.isEmpty(_firstName)) {
            initialsName += _firstName.substring(0, 1);
        }

        if (!TextFormatter.isEmpty(_lastName1)) {
            initialsName += _lastName1.substring(0, 1);
        }

        return initialsName;
    }

    public String getLastName1() {
        return _lastName1;
    }

    public String getLastName2() {
        return _lastName2;
    }

    public int getModalidadAsegurado() {
        return _modalidadAsegurado;
    }

    /**
     * Joins the first name and the surnames with single spaces, skipping any part for which
     * TextFormatter.isEmpty holds. The second surname is added only when a first surname exists.
     * For example, "Ana", "Mora", "Solís" gives "Ana Mora Solís", while "Ana", "", "Solís" gives
     * "Ana". With no first name the result begins with a space, as in " Mora".
     */
    public String getName() {
        String fullName = "";

        if (!TextFormatter.isEmpty(_firstName)) {
            fullName += _firstName;
        }

        if (!TextFormatter.isEmpty(_lastName1)) {
            fullName += " " + _lastName1;

            if (!TextFormatter.isEmpty(_lastName2)) {
                fullName += " " + _lastName2;
            }
        }

        return fullName;
    }

    public MOccupation getOccupation() {
        return _occupation;
    }

    public MPhoneList getPhoneList() {
        return _phoneList;
    }

    public int getTipoAsegurado() {
        return _tipoAsegurado;
    }

    public String getUserCode() {
        return _userCode;
    }

    /**
     * Null-guarded down the chain. The result is true only when a province exists and TextFormatter.isEmpty does
     * not hold for its name.
     */
    public boolean hasDirection() {
        boolean result = false;

        if (getDirection() != null) {
            if (getDirection().getProvince() != null) {
                result = !TextFormatter.isEmpty(getDirection().getProvince().getName());
            }
        }

        return result;
    }

    public void setAcademicLevel(MAcademicLevel academicLevel) {
        this._academicLevel = academicLevel;
    }

    public void setAge(int age) {
        this._age = age;
    }

    public void setBirthDate(String birthDate) {
        this._birthDate = birthDate;
    }

    public void setBloodType(String bloodType) {
        this._bloodType = bloodType;
    }

    public void setCanChangeDirection(boolean canChangeDirection) {
        this._canChangeDirection = canChangeDirection;
    }

    public void setCentroSaludAtencion(int centroSaludAtencion) {
        this._centroSaludAtencion = centroSaludAtencion;
    }

    public void setCivilStatus(MCivilStatus civilStatus) {
        this._civilStatus = civilStatus;
    }

    public void setDirection(MDirection direction) {
        this._direction = direction;
    }

    public void setEmail(String email) {
        this._email = email;
    }

    public void setFirstName(String firstName) {
        this._firstName = firstName;
    }

    public void setGender(String gender) {
        this._gender = gender;
    }

    public void setHealthCenterAdscription(int healthCenterAdscription) {
        this._healthCenterAdscription = healthCenterAdscription;
    }

    public void setIdNumber(long idNumber) {
        this._idNumber = idNumber;
    }

    /**
     * Only the number is stored, and a null idType throws NullPointerException at getNumber().
     */
    public void setIdType(IdType idType) {
        this._idType = idType.getNumber();
    }

    public void setLastName1(String lastName1) {
        this._lastName1 = lastName1;
    }

    public void setLastName2(String lastName2) {
        this._lastName2 = lastName2;
    }

    public void setModalidadAsegurado(int modalidadAsegurado) {
        this._modalidadAsegurado = modalidadAsegurado;
    }

    public void setOccupation(MOccupation occupation) {
        this._occupation = occupation;
    }

    public void setPhoneList(MPhoneList phoneList) {
        this._phoneList = phoneList;
    }

    public void setTipoAsegurado(int tipoAsegurado) {
        this._tipoAsegurado = tipoAsegurado;
    }

    public void setUserCode(String userCode) {
        this._userCode = userCode;
    }

    /**
     * Builds a default instance and then lets the helper overwrite every field in its fixed read
     * order. newArray only allocates the array.
     */
    public static final Creator<MPersonalInformation> CREATOR = new Creator<MPersonalInformation>() {
        @Override
        public MPersonalInformation createFromParcel(Parcel source) {
            MPersonalInformation target = new MPersonalInformation();
            MPersonalInformationParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MPersonalInformation[] newArray(int size) {
            return new MPersonalInformation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order is fixed in MPersonalInformationParcelablePlease, and flags pass on
     * unchanged to the nested writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MPersonalInformationParcelablePlease.writeToParcel(this, dest, flags);
    }
}
