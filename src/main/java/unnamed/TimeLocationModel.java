/*
 * List row for one free slot: three display strings plus the BookRequestData kept as the ListItem
 * payload, so a tap can pass that exact slot back for booking.
 */
package unnamed;

/**
 * A free slot on the free-slots screen: its time, where it takes place and the professional who
 * attends it. A tap hands the slot back for booking.
 */
public class TimeLocationModel extends ListItem<BookRequestData> {

    public static final int VIEW_TYPE = 62;

    public final String time;
    public final String location;
    public final String doctor;

    public TimeLocationModel(String time, String location, String doctor, BookRequestData slot) {
        // The slot is passed to ListItem unchanged; time, location and doctor are only display
        // texts kept alongside it.
        super(VIEW_TYPE, slot);
        this.time = time;
        this.location = location;
        this.doctor = doctor;
    }

    public String getTime() {
        return time;
    }

    public String getLocation() {
        return location;
    }

    public String getDoctor() {
        return doctor;
    }
}
