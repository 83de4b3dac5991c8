/*
 * Immutable two-text row that pairs a title with its value. Both strings are stored as given, so
 * any formatting of amounts must happen before construction.
 */
package unnamed;

/** A title beside its value, e.g. an amount of a receipt. */
public class TitleDescriptionModel extends BaseItem {

    public static final int VIEW_TYPE = 75;

    public final String title;
    public final String description;

    public TitleDescriptionModel(String title, String description) {
        super(VIEW_TYPE);
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
