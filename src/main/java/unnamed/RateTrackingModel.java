/*
 * A payment list row holding three ready-made display strings, which are the only things the list
 * filter searches. matches is true when any of rate, tracking or date contains the filter text,
 * ignoring case.
 */
package unnamed;

/**
 * A list row of a payment: its amount, its date line and its tracking (guide) line, all as display
 * text. The search matches any of the three.
 *
 * @param <M> model behind the row
 */
public class RateTrackingModel<M> extends ListItem<M> {

    /**
     * Handed to ListItem as this row's view type.
     */
    public static final int VIEW_TYPE = 76;

    public final String rate;
    public final String tracking;
    public final String date;

    public RateTrackingModel(String rate, String tracking, String date, M item) {
        super(VIEW_TYPE, item);
        this.rate = rate;
        this.tracking = tracking;
        this.date = date;
    }

    public String getRate() {
        return rate;
    }

    public String getTracking() {
        return tracking;
    }

    public String getDate() {
        return date;
    }

    @Override
    public boolean matches(String filter) {
        // Example: the filter "mar" matches a date of "12 MAR", since both sides are upper-cased
        // before the substring test; a null field is skipped, not matched.
        return contains(rate, filter) || contains(tracking, filter)
                || contains(date, filter);
    }

    /** Case-insensitive; a null text never matches. */
    private static boolean contains(String text, String filter) {
        return text != null && text.toUpperCase().contains(filter.toUpperCase());
    }
}
