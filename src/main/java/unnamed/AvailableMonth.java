/*
 * Month label plus its days; getDays turns the stored groups into screen items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A month with available appointments and its days, in the service's order.
 */
public class AvailableMonth extends AvailableDateGroup {

    public String month;
    /**
     * Typed as the group base class, so any AvailableDateGroup, not only AvailableDay, can be
     * stored here.
     */
    public List<AvailableDateGroup> days;

    public AvailableMonth() {
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setDays(List<AvailableDateGroup> days) {
        this.days = days;
    }

    /** The month label is the date the screen shows and matches. */
    @Override
    public String getDate() {
        return month;
    }

    /** The days as screen items; a new list each call, backed by the same day objects. */
    public List<AvailabilityItem> getDays() {
        // A null field gives an empty list, so callers never get null; adding or removing items in
        // the result leaves this month unchanged.
        return days != null ? new ArrayList<AvailabilityItem>(days) : new ArrayList<AvailabilityItem>();
    }
}
