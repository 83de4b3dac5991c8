/*
 * Row model for one day of a strip, carrying its AvailabilityItem as the list item's payload under
 * view type 61. Only selected changes after construction; isSelected and isAvailable both read it,
 * so a day counts as available exactly while it is highlighted.
 */
package unnamed;

/**
 * A day of the horizontal strip on the free-slots screen: its number and weekday name. The day
 * whose slots are shown is drawn highlighted.
 */
public class DayCellModel extends ListItem<AvailabilityItem> {

    public static final int VIEW_TYPE = 61;

    public final String dayNumber;
    public final String dayName;
    public boolean selected;

    public DayCellModel(String dayNumber, String dayName, boolean selected, AvailabilityItem day) {
        super(VIEW_TYPE, day);
        this.dayNumber = dayNumber;
        this.dayName = dayName;
        this.selected = selected;
    }

    public String getDayNumber() {
        return dayNumber;
    }

    public String getDayName() {
        return dayName;
    }

    /**
     * Touches this day only; moving the highlight means the caller also clears the previous day.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    /** The highlighted day, the one whose slots are listed. */
    public boolean isAvailable() {
        return selected;
    }
}
