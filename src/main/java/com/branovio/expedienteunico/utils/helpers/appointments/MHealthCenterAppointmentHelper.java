package com.branovio.expedienteunico.utils.helpers.appointments;

import com.google.gson.annotations.SerializedName;

/**
 * Modelo para obtener la informaci&oacute;n de un centro de salud en la informaci&oacute;n de citas.
 *
 */

public class MHealthCenterAppointmentHelper {
    /**
     * If the key is missing, this keeps Java's default of false, so the center reads as not
     * allowing web appointments.
     */
    @SerializedName("permiteCitasWeb")
    private boolean _centerAllowAppointment;

    public boolean isCenterAllowAppointment() {
        return _centerAllowAppointment;
    }
}
