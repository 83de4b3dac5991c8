/*
 * Gson model that maps the "fechasProgramables" JSON field to a single string of appointment days.
 * The field can only be set at construction time.
 */
package com.branovio.expedienteunico.utils.helpers.appointments;

import com.google.gson.annotations.SerializedName;

public class MAppointmentDaysHelper
{
    @SerializedName(value = "fechasProgramables")
    private String _appointmentDays;

    public MAppointmentDaysHelper(String appointmentDays) {
        _appointmentDays = appointmentDays;
    }

    public String getAppointmentDays() {
        return _appointmentDays;
    }
}
