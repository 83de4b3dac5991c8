package com.branovio.expedienteunico.models.service;

import unnamed.xl2;

/**
 * Keeps the appointment days as one String that is not parsed here.
 */
public class MAppointmentDays {
    @xl2("fechasProgramables") public String _appointmentDays;

    public MAppointmentDays(String appointmentDays) {
        this._appointmentDays = appointmentDays;
    }

    public String getAppointmentDays() {
        return _appointmentDays;
    }
}
