/*
 * A plain value pairing a date with its display text. It is built by AppointmentDatePresenter and
 * shown and filtered by AppointmentDateAdapter.
 */
package unnamed;

import java.util.Date;

/** A day an appointment can be asked for, with the text the date list shows for it. */
public class AppointmentDate {

    public Date value;
    public String displayText;

    public AppointmentDate() {
    }

    public AppointmentDate(Date value, String displayText) {
        this.value = value;
        this.displayText = displayText;
    }

    public Date getValue() {
        return value;
    }

    public String getDisplayText() {
        return displayText;
    }

    /**
     * Lists that call String.valueOf on the item, such as the adapter's filter, see the display
     * text rather than an object name.
     */
    @Override
    public String toString() {
        return displayText;
    }
}
