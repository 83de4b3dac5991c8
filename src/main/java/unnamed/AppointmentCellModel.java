/*
 * A list row model for one appointment, carried with its CancelRequestData. It keeps the display
 * texts as immutable fields and answers the list's search through matches. All fields are set once
 * in the constructor.
 */
package unnamed;

/**
 * A row of the appointment lists: a calendar leaf (day, month, year) next to the health center,
 * time, long date and service/specialty. Historic appointments can carry the rating the person
 * gave; without one the stars are hidden.
 */
public class AppointmentCellModel extends ListCellModel<CancelRequestData> {

    /**
     * Row type passed to ListCellModel. The list adapter uses it to pick this cell's layout, so it
     * must differ from other row types shown in the same list.
     */
    public static final int VIEW_TYPE = 60;

    public final String day;
    public final String month;
    public final String year;
    /** Stars given to the appointment; null when there is nothing to show. */
    public final Float rating;
    public final String serviceSpecialty;
    public final String time;
    public final String date;
    public final String healthCenter;

    public AppointmentCellModel(String day, String month, String year, Integer rating, String serviceSpecialty,
                                String time, String date, String healthCenter, CancelRequestData appointment) {
        // The CancelRequestData is kept in the base model as the row's item.
        super(VIEW_TYPE, appointment);
        this.day = day;
        this.month = month;
        this.year = year;
        // A whole-star Integer becomes a Float for the rating widget, e.g. 4 becomes 4.0f; null
        // stays null.
        this.rating = rating != null ? rating.floatValue() : null;
        this.serviceSpecialty = serviceSpecialty;
        this.time = time;
        this.date = date;
        this.healthCenter = healthCenter;
    }

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public Float getRating() {
        return rating;
    }

    public String getServiceSpecialty() {
        return serviceSpecialty;
    }

    public String getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }

    public String getHealthCenter() {
        return healthCenter;
    }

    /** The search box finds appointments by health center, service or date. */
    @Override
    public boolean matches(String filter) {
        // A null or empty filter keeps every row.
        if (filter == null || filter.isEmpty()) {
            return true;
        }
        // Both sides are upper-cased, so "ene" matches a month stored as "ENE". The month text is
        // searched too, besides center, service and date.
        String text = filter.toUpperCase();
        return contains(healthCenter, text) || contains(serviceSpecialty, text) || contains(date, text)
                || contains(month, text);
    }

    /**
     * Null fields never match instead of throwing.
     */
    private static boolean contains(String value, String upperCaseFilter) {
        return value != null && value.toUpperCase().contains(upperCaseFilter);
    }
}
