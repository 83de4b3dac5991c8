/*
 * Wraps the "cuposDisponibles" array of available slots. The empty constructor starts with an
 * empty ArrayList, so the list is null only when the JSON value is null or a null list is passed
 * in. The other constructor and the setter keep the given list itself, not a copy.
 */
package com.branovio.expedienteunico.utils.helpers.appointments;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MAvailableAppointmentsListHelper {
    @SerializedName("cuposDisponibles")
    private List<MAvailableAppointmentHelper> _appointmentsList;

    public MAvailableAppointmentsListHelper() {
        _appointmentsList = new ArrayList<>();
    }

    public MAvailableAppointmentsListHelper (List<MAvailableAppointmentHelper> appointmentsList) {
        _appointmentsList = appointmentsList;
    }

    public List<MAvailableAppointmentHelper> getAppointmentsList() {
        return _appointmentsList;
    }

    public void setAppointmentsList(List<MAvailableAppointmentHelper> _appointmentsList) {
        this._appointmentsList = _appointmentsList;
    }
}
