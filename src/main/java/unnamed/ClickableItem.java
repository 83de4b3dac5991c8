/*
 * Immutable row built on BaseItem with VIEW_TYPE 23. Three constructors cover a title with a
 * description and an index, a title with a description and no index, and a title with an index and
 * no description.
 */
package unnamed;

/**
 * A tappable row with a title and an optional description (null hides it). The index is the
 * entry of the screen's data the row stands for, reported with the tap.
 */
public class ClickableItem extends BaseItem {

    public static final int VIEW_TYPE = 23;

    public final String title;
    public final String description;

    public ClickableItem(String title, String description, int index) {
        super(VIEW_TYPE);
        this.title = title;
        this.description = description;
        // index is a BaseItem field set after super; the constructor that takes no index stores
        // -1.
        this.index = index;
    }

    public ClickableItem(String title, String description) {
        this(title, description, -1);
    }

    public ClickableItem(String title, int index) {
        this(title, null, index);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
