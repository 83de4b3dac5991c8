/*
 * One day of availability: the "dia" label plus its "cupos" slots. The slot list has no default,
 * so it is null when the key is missing.
 */
package com.branovio.expedienteunico.utils.helpers.appointments;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MAvailableDayHelper {
    @SerializedName("dia")
    private String _day;

    @SerializedName("cupos")
    private List<MAvailableAppointmentHelper> _availableAppointmentHelperList;

    public List<MAvailableAppointmentHelper> getAvailableAppointmentHelperList() {
        return _availableAppointmentHelperList;
    }

    public String getDay() {
        return _day;
    }

    public void setDay(String _day) {
        this._day = _day;
    }

}
