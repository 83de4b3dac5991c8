/*
 * Row model for the home menu header. It holds the profile identifier, a loaded flag and the
 * pending count, and hides the count until loaded is true.
 */
package unnamed;

/**
 * The header row of the home menu: the current profile's identification, the notifications button
 * with the count of pending notifications, and the header's actions.
 */
public class NotificationHeaderModel extends BaseItem {

    /**
     * Passed to BaseItem as this row's view type.
     */
    public static final int VIEW_TYPE = 100;

    public String userIdentifier;
    public boolean loaded;
    public int pendingCount;
    public final MenuItemListener actions;

    /**
     * Example: loaded false with pendingCount 3 gives a badge of 0 and a null subtitle; with
     * loaded true they are 3 and "3".
     */
    public NotificationHeaderModel(String userIdentifier, boolean loaded, int pendingCount, MenuItemListener actions) {
        super(VIEW_TYPE);
        this.userIdentifier = userIdentifier;
        this.loaded = loaded;
        this.pendingCount = pendingCount;
        this.actions = actions;
    }

    public String getTitle() {
        return userIdentifier;
    }

    /** The count shown on the notifications button; 0 (no badge) until the list was loaded. */
    public int getBadgeCount() {
        return loaded ? pendingCount : 0;
    }

    /** What the notifications button reads out. */
    public String getSubtitle() {
        return loaded ? String.valueOf(pendingCount) : null;
    }

    public MenuItemListener getActions() {
        return actions;
    }

    /**
     * The setters only assign values; the row shows them only after it is bound again.
     */
    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
