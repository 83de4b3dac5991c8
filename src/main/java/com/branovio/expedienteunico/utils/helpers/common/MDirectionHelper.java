/*
 * Address record that Gson reads and writes, nesting province, canton, district, town,
 * health-center and address-type objects, each with its own code and name. The constructor gives
 * every nested field a fresh default object, so on a new instance a call such as
 * getProvince().getCode() returns -1 instead of throwing. Setters store the given references
 * directly, so an object passed in stays shared with the caller, and passing null brings back a
 * null that the defaults had ruled out.
 */
package com.branovio.expedienteunico.utils.helpers.common;

import com.google.gson.annotations.SerializedName;

public class MDirectionHelper
{
    @SerializedName(value = "indPrincipal")
    private boolean _indicator;

    @SerializedName(value = "conPersonaDireccion")
    private long _id;

    @SerializedName(value = "provincia")
    private MProvinceHelper _province;

    @SerializedName(value = "canton")
    private MCantonHelper _canton;

    @SerializedName(value = "distrito")
    private MDistrictHelper _district;

    @SerializedName(value = "barrio")
    private MTownHelper _town;

    @SerializedName(value = "centroSalud")
    private MHealthCenterHelper _healthCenter;

    @SerializedName(value = "dscDireccion")
    private String _description;

    /**
     * Plain int sent as "accion", the same key used in MPhoneHelper; it starts at 0, and this
     * class gives its values no meaning.
     */
    @SerializedName(value = "accion")
    private int _actionType;

    @SerializedName(value = "tipoDireccion")
    private MDirectionTypeHelper _type;

    /**
     * Gson calls this constructor before reading, so any nested object the JSON leaves out keeps
     * its default code -1 and name "" instead of becoming null.
     */
    public MDirectionHelper()
    {
        // The principal flag starts true, so a new address counts as principal until
        // setIndicator(false) is called or the JSON says otherwise.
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
     * Stores the reference as given; a null here makes getProvince return null, which a new
     * instance never does.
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
