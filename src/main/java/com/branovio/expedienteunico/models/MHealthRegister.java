/*
 * A plain data holder for one health measurement entry, with a date, two text values, a unit, an
 * id, a by-user flag and a ResourceType. It implements Serializable instead of Parcelable, so it
 * travels through Java serialization, and every field it holds must be serializable too.
 */
package com.branovio.expedienteunico.models;

import com.branovio.expedienteunico.models.enums.ResourceType;

import java.io.Serializable;
import java.util.Date;

public class MHealthRegister implements Serializable {

    private Date date;

    private String value;

    private String value2;

    private long id;

    private boolean byUser;

    private String unit;

    private ResourceType resourceType;

    /**
     * Leaves every field at its default: null references, id 0 and byUser false.
     */
    public MHealthRegister() {
    }

    /**
     * The parameter order is date, value, value2, unit, id, byUser, resourceType. Unit comes
     * before id here even though the fields are declared in another order, so callers must follow
     * this signature.
     */
    public MHealthRegister(Date date, String value, String value2, String unit, long id, boolean byUser,ResourceType resourceType) {
        this.date = date;
        this.value = value;
        this.value2 = value2;
        this.id = id;
        this.byUser = byUser;
        this.unit = unit;
        this.resourceType = resourceType;
    }

    public Date getDate() {
        return date;
    }

    public long getId() {
        return id;
    }

    public ResourceType getResourceType() {
        return resourceType;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public String getValue2() {
        return value2;
    }

    public boolean isByUser() {
        return byUser;
    }

    public void setByUser(boolean byUser) {
        this.byUser = byUser;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setResourceType(ResourceType resourceType) {
        this.resourceType = resourceType;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

}
