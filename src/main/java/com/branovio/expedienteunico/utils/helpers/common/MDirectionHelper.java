package com.branovio.expedienteunico.utils.helpers.common;

import unnamed.fk2;

/**
 * The constructor fills every nested helper, so getters on a fresh instance return no nulls. Only
 * the setters can put null back, because they store the given reference as is.
 */
public class MDirectionHelper
{
    @fk2(value = "indPrincipal")
    private boolean _indicator;

    @fk2(value = "conPersonaDireccion")
    private long _id;

    @fk2(value = "provincia")
    private MProvinceHelper _province;

    @fk2(value = "canton")
    private MCantonHelper _canton;

    @fk2(value = "distrito")
    private MDistrictHelper _district;

    @fk2(value = "barrio")
    private MTownHelper _town;

    @fk2(value = "centroSalud")
    private MHealthCenterHelper _healthCenter;

    @fk2(value = "dscDireccion")
    private String _description;

    @fk2(value = "accion")
    private int _actionType;

    @fk2(value = "tipoDireccion")
    private MDirectionTypeHelper _type;

    /**
     * Defaults are: primary indicator true, id -1, action type 0, and each nested part at its own
     * unset value (-1 codes, "" names).
     */
    public MDirectionHelper()
    {
        _indicator = true;
        _id = -1;
        _province = new MProvinceHelper();
        _canton = new MCantonHelper();
        _district = new MDistrictHelper();
        _town = new MTownHelper();
        _healthCenter = new MHealthCenterHelper();
        _description = "";
        _actionType = 0;
        _type = new MDirectionTypeHelper();
    }

    public boolean isIndicator()
    {
        return _indicator;
    }

    public long getId()
    {
        return _id;
    }

    public MProvinceHelper getProvince()
    {
        return _province;
    }

    public MCantonHelper getCanton()
    {
        return _canton;
    }

    public MDistrictHelper getDistrict()
    {
        return _district;
    }

    public MTownHelper getTown()
    {
        return _town;
    }

    public MHealthCenterHelper getHealthCenter()
    {
        return _healthCenter;
    }

    public String getDescription()
    {
        return _description;
    }

    public int getActionType()
    {
        return _actionType;
    }

    public MDirectionTypeHelper getType()
    {
        return _type;
    }

    public void setIndicator(boolean indicator)
    {
        _indicator = indicator;
    }

    public void setId(long id)
    {
        _id = id;
    }

    /**
     * Stores the passed helper itself, so later changes to that helper show through this address.
     * The other nested setters behave the same way.
     */
    public void setProvince(MProvinceHelper province)
    {
        _province = province;
    }

    public void setCanton(MCantonHelper canton)
    {
        _canton = canton;
    }

    public void setDistrict(MDistrictHelper district)
    {
        _district = district;
    }

    public void setTown(MTownHelper town)
    {
        _town = town;
    }

    public void setHealthCenter(MHealthCenterHelper healthCenter)
    {
        _healthCenter = healthCenter;
    }

    public void setDescription(String description)
    {
        _description = description;
    }

    public void setActionType(int actionType)
    {
        _actionType = actionType;
    }

    public void setType(MDirectionTypeHelper type)
    {
        _type = type;
    }
}
