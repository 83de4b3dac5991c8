/*
 * Top level of the availability tree: a "mes" label with its "dias", each a MAvailableDayHelper
 * holding that day's slots. The day list is null when the key is absent.
 */
package com.branovio.expedienteunico.utils.helpers.appointments;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MAvailableMonthHelper {
    @SerializedName("mes")
    private String _month;

    @SerializedName("dias")
    private List<MAvailableDayHelper> _availableDayHelperList;

    public List<MAvailableDayHelper> getAvailableDayHelperList() {
        return _availableDayHelperList;
    }

    public String getMonth() {
        return _month;
    }

    public void setMonth(String _month) {
        this._month = _month;
    }
}
