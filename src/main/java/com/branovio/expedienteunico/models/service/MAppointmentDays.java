/*
 * Carries one string that Gson maps from the JSON key "fechasProgramables", kept raw with no
 * parsing.
 */
package com.branovio.expedienteunico.models.service;

import com.google.gson.annotations.SerializedName;

public class MAppointmentDays {
    @SerializedName("fechasProgramables") public String _appointmentDays;

    public MAppointmentDays(String appointmentDays) {
        this._appointmentDays = appointmentDays;
    }

    public String getAppointmentDays() {
        return _appointmentDays;
    }
}
