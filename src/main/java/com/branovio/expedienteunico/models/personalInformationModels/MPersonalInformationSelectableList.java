/*
 * Contract for a Parcelable holder of a replaceable list of MPersonalInformationSelectableItem
 * entries that can also produce a clone of itself.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcelable;

import java.util.List;

public interface MPersonalInformationSelectableList extends Parcelable
{
    public void setTypeList(List<MPersonalInformationSelectableItem> typeList);

    public List<MPersonalInformationSelectableItem> getTypeList();

    public MPersonalInformationSelectableList clone();
}
