/*
 * Contract for a Parcelable entry that carries a text name and an int code, both readable and
 * writable; MProvince implements it.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcelable;

public interface MPersonalInformationSelectableItem extends Parcelable
{
    public void setName(String name);

    public String getName();

    public void setCode(int code);

    public int getCode();
}
