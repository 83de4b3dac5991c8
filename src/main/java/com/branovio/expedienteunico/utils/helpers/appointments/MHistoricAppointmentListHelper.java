/*
 * Wraps the "listadoCitasHistorico" array of past appointments; the list stays null when the key
 * is missing.
 */
package com.branovio.expedienteunico.utils.helpers.appointments;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MHistoricAppointmentListHelper {
    @SerializedName("listadoCitasHistorico")
    private List<MAppointmentHelper> _mAppointments;

    public List<MAppointmentHelper> getAppointments() {
        return _mAppointments;
    }
}
