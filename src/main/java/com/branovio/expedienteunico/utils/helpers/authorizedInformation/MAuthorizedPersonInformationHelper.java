/*
 * Holds one authorized person as Gson reads it from JSON: id type and number, a name plus two last
 * names, the birthday as a raw String, and a nested relationship-type object. With no setters and
 * no explicit constructor, missing keys leave the numbers at 0 and the Strings and nested object
 * at null.
 */
package com.branovio.expedienteunico.utils.helpers.authorizedInformation;

import com.google.gson.annotations.SerializedName;

public class MAuthorizedPersonInformationHelper
{
    @SerializedName(value = "edad")
    private int _age;

    /**
     * Read as a nested object of its own, so getAuthorizedRelationshipType returns null when
     * "tipoParentesco" is missing.
     */
    @SerializedName(value = "tipoParentesco")
    private MAuthorizedPersonRelationshipTypeHelper _authorizedRelationshipType;

    @SerializedName(value = "fechaNacimiento")
    private String _birthday;

    @SerializedName(value = "tipoIdentificacion")
    private int _idType;

    /**
     * A long, so identification numbers beyond the int range still fit.
     */
    @SerializedName(value = "identificacion")
    private long _identification;

    @SerializedName(value = "nombreApellido1")
    private String _lastName;

    @SerializedName(value = "nombre")
    private String _name;

    @SerializedName(value = "nombreApellido2")
    private String _secondLastName;

    public int getAge()
    {
        return _age;
    }

    public MAuthorizedPersonRelationshipTypeHelper getAuthorizedRelationshipType()
    {
        return _authorizedRelationshipType;
    }

    public String getBirthday()
    {
        return _birthday;
    }

    public int getIdType()
    {
        return _idType;
    }

    public long getIdentification()
    {
        return _identification;
    }

    public String getLastName()
    {
        return _lastName;
    }

    public String getName()
    {
        return _name;
    }

    public String getSecondLastName()
    {
        return _secondLastName;
    }
}
