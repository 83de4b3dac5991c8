package com.branovio.expedienteunico.utils.helpers.appointments;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Representa el manejo de datos para el listado de citas pendientes.
 *
 */
public class MPendingAppointmentListHelper {
    /**
     * Active appointments. The list stays null if "listadoCitasActivas" is absent, since the field
     * has no initial value.
     */
    @SerializedName("listadoCitasActivas")
    private List<MAppointmentHelper> mAppointments;

    public List<MAppointmentHelper> getAppointments() {
        return mAppointments;
    }
}
