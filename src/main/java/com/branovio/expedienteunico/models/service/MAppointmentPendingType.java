/*
 * Has the same shape as the historical wrapper, but Gson fills its list from the JSON key
 * "listadoCitasActivas" and the field has no leading underscore. The getter hands back the list
 * itself.
 */
package com.branovio.expedienteunico.models.service;

import com.branovio.expedienteunico.models.MAppointment;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MAppointmentPendingType {
    @SerializedName("listadoCitasActivas") public List<MAppointment> mAppointments;

    public MAppointmentPendingType(List<MAppointment> mAppointments){
        this.mAppointments = mAppointments;
    }

    public List<MAppointment> getmAppointments() {
        return mAppointments;
    }

}
