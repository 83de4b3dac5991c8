package com.branovio.expedienteunico.models.service;

import com.branovio.expedienteunico.models.MAppointment;

import java.util.List;

import unnamed.xl2;

/**
 * Wraps the active appointment list. The list is kept as passed, not copied, and may be null.
 */
public class MAppointmentPendingType {
    @xl2("listadoCitasActivas") public List<MAppointment> mAppointments;

    public MAppointmentPendingType(List<MAppointment> mAppointments){
        this.mAppointments = mAppointments;
    }

    public List<MAppointment> getmAppointments() {
        return mAppointments;
    }

}
