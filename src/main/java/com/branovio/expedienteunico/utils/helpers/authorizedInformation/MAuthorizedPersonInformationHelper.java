package com.branovio.expedienteunico.utils.helpers.authorizedInformation;

import unnamed.fk2;

/**
 * There is no constructor, so the numeric fields start at 0 and the strings start at null. The
 * nested relationship type also starts at null, so getAuthorizedRelationshipType can return null.
 */
public class MAuthorizedPersonInformationHelper
{
    @fk2(value = "edad")
    private int _age;

    @fk2(value = "tipoParentesco")
    private MAuthorizedPersonRelationshipTypeHelper _authorizedRelationshipType;

    @fk2(value = "fechaNacimiento")
    private String _birthday;

    @fk2(value = "tipoIdentificacion")
    private int _idType;

    @fk2(value = "identificacion")
    private long _identification;

    @fk2(value = "nombreApellido1")
    private String _lastName;

    @fk2(value = "nombre")
    private String _name;

    @fk2(value = "nombreApellido2")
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
