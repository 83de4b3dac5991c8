package com.branovio.expedienteunico.utils.helpers.appointments;

import java.util.List;

import unnamed.JsonField;

/**
 * Days of one month under "dias". The list has no setter and no initial value, so it stays null
 * unless the payload fills it.
 */
public class MAvailableMonthHelper {
    @JsonField("mes")
    private String _month;

    @JsonField("dias")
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
