/*
 * Wraps a list of MAppointment that Gson fills from the JSON key "listadoCitasHistorico". The
 * getter returns the stored list object itself, so callers share it.
 */
package com.branovio.expedienteunico.models.service;

import com.branovio.expedienteunico.models.MAppointment;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MAppointmentHistoricalType {
    @SerializedName("listadoCitasHistorico") public List<MAppointment> _mAppointments;

    public MAppointmentHistoricalType(List<MAppointment> mAppointments) {
        _mAppointments = mAppointments;
    }

    public List<MAppointment> getmAppointments() {
        return _mAppointments;
    }
}
