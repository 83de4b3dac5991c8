/*
 * Immutable status-row item. It gives the BaseItem base the view type 70 and stores the given
 * index in the base's index field.
 */
package unnamed;

/**
 * A status row with an icon, a title and a description that invites an action (e.g. "show
 * tracking"); the action id set on the row is what its tap reports.
 */
public class ActionItem extends BaseItem {

    /**
     * Passed to the base constructor as the view type of every ActionItem.
     */
    public static final int VIEW_TYPE = 70;

    public final int iconRes;
    public final String title;
    public final String description;

    public ActionItem(int iconRes, String title, String description, int index) {
        super(VIEW_TYPE);
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
        this.index = index;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
