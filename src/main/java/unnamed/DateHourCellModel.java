/*
 * Row model holding four already formatted texts for a dated event under view type 72; everything
 * is fixed at construction and the getters only read.
 */
package unnamed;

/** A dated event row: title and subtitle beside its date and hour, all as display text. */
public class DateHourCellModel extends BaseItem {

    public static final int VIEW_TYPE = 72;

    public final String title;
    public final String subtitle;
    public final String date;
    public final String hour;

    /**
     * No checks are made, so null texts are stored as given.
     */
    public DateHourCellModel(String title, String subtitle, String date, String hour) {
        super(VIEW_TYPE);
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.hour = hour;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDate() {
        return date;
    }

    public String getHour() {
        return hour;
    }
}
