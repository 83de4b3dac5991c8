/*
 * Groups the patient's phone data for Gson under the keys celular, habitacion and personaContacto.
 * These hold a cell phone and a home phone, both MPhoneHelper, plus an MPersonContactHelper
 * contact. All three fields start as new objects, so the getters return non-null values unless a
 * setter or a JSON null replaces them.
 */
package com.branovio.expedienteunico.utils.helpers.personalInformation;

import com.branovio.expedienteunico.utils.helpers.common.MPhoneHelper;

import com.google.gson.annotations.SerializedName;

public class MPhoneListHelper
{
    @SerializedName("celular")
    private MPhoneHelper _cellPhone = new MPhoneHelper();
    @SerializedName("habitacion")
    private MPhoneHelper _homePhone = new MPhoneHelper();
    @SerializedName("personaContacto")
    private MPersonContactHelper _contact = new MPersonContactHelper();

    public MPhoneHelper getCellPhone() {
        return _cellPhone;
    }

    public MPersonContactHelper getContact() {
        return _contact;
    }

    public MPhoneHelper getHomePhone() {
        return _homePhone;
    }

    public void setCellPhone(MPhoneHelper pCellPhone) {
        _cellPhone = pCellPhone;
    }

    public void setContact(MPersonContactHelper pContact) {
        _contact = pContact;
    }

    public void setHomePhone(MPhoneHelper pHomePhone) {
        _homePhone = pHomePhone;
    }
}
