/*
 * Holds one contact person for a patient as Gson maps it to and from JSON, with each private field
 * bound to a Spanish key by @SerializedName and exposed through plain getters and setters.
 * Instances sit inside MPhoneListHelper under the personaContacto key, so they travel nested
 * within the personal-information payload.
 */
package com.branovio.expedienteunico.utils.helpers.personalInformation;

import com.branovio.expedienteunico.utils.helpers.common.MRelationshipTypeHelper;

import com.google.gson.annotations.SerializedName;

public class MPersonContactHelper
{
    @SerializedName("tipoIdentificacion")
    private int _idType = 0;
    /**
     * The identification number is a long while the phone number below is an int, so an identifier
     * with more digits than an int holds fits only here. It stays -1 when numeroIdentificacion is
     * missing from the JSON, because the no-argument constructor runs the initializer.
     */
    @SerializedName("numeroIdentificacion")
    private long _idNumber = -1;
    @SerializedName("nombreCompleto")
    private String _name = "";
    @SerializedName("tipoTelefono")
    private String _phoneType = "";
    @SerializedName("numeroTelefono")
    private int _phoneNumber = -1;
    @SerializedName("parentesco")
    private MRelationshipTypeHelper _relationship = new MRelationshipTypeHelper();
    @SerializedName("idTelefono")
    private int _phoneId = -1;
    /**
     * Sent as accion; this class gives the int no meaning beyond what is assigned, and it defaults
     * to 0.
     */
    @SerializedName("accion")
    private int _actionType = 0;

    public int getActionType() {
        return _actionType;
    }

    public long getIdNumber() {
        return _idNumber;
    }

    public int getIdType() {
        return _idType;
    }

    public String getName() {
        return _name;
    }

    public int getPhoneId() {
        return _phoneId;
    }

    public int getPhoneNumber() {
        return _phoneNumber;
    }

    public String getPhoneType() {
        return _phoneType;
    }

    public MRelationshipTypeHelper getRelationShip() {
        return _relationship;
    }

    public void setActionType(int pActionType) {
        _actionType = pActionType;
    }

    public void setIdNumber(long pIdNumber) {
        _idNumber = pIdNumber;
    }

    public void setIdType(int pIdType) {
        _idType = pIdType;
    }

    public void setName(String pName) {
        _name = pName;
    }

    public void setPhoneId(int pPhoneId) {
        _phoneId = pPhoneId;
    }

    public void setPhoneNumber(int pPhoneNumber) {
        _phoneNumber = pPhoneNumber;
    }

    public void setPhoneType(String pPhoneType) {
        _phoneType = pPhoneType;
    }

    public void setRelationShip(MRelationshipTypeHelper pRelationship) {
        _relationship = pRelationship;
    }
}
