/*
 * Immutable list item of view type 22 holding an information note's title and description as
 * given.
 */
package unnamed;

/** An information note: an optional title (null hides it) over a description. */
public class InfoNoteItem extends BaseItem {

    public static final int VIEW_TYPE = 22;

    public final String title;
    public final String description;

    public InfoNoteItem(String title, String description) {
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
