/*
 * Adapts a HelpItem to a list row. The texts, drawable and action are fixed at construction, and
 * the item itself goes to ListItem together with VIEW_TYPE.
 */
package unnamed;

/**
 * A row of the help list: title, subtitle, description, icon and the entry's action.
 */
public class HelpItemModel extends ListItem<HelpItem> {

    /**
     * Row kind handed to ListItem with every instance.
     */
    public static final int VIEW_TYPE = 104;

    public final String title;
    public final String subtitle;
    public final String description;
    /**
     * A resolved drawable resource id, unlike the icon name that HelpItem gives.
     */
    public final int imageRes;
    /**
     * One of the HelpItem ACTION codes, fixed at construction.
     */
    public final int action;

    public HelpItemModel(String title, String subtitle, String description, int imageRes, int action, HelpItem item) {
        super(VIEW_TYPE, item);
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.imageRes = imageRes;
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getAction() {
        return action;
    }
}
