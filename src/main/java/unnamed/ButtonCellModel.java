/*
 * Button row with two constructors: a styled button with a background and no link, or a link row
 * tied to a data index.
 */
package unnamed;

/**
 * A full-width button row. The background is a drawable resource (null keeps the layout's); the
 * subtitle is the link the button stands for, if any.
 */
public class ButtonCellModel extends BaseItem {

    /**
     * Cell kind handed to BaseItem for every button row.
     */
    public static final int VIEW_TYPE = 24;

    public final String text;
    public final String subtitle;
    public final Integer backgroundRes;

    /**
     * The int is boxed, so rows built here always carry a background; subtitle is null and index
     * stays -1.
     */
    public ButtonCellModel(String text, int backgroundRes) {
        super(VIEW_TYPE);
        this.text = text;
        this.subtitle = null;
        this.backgroundRes = backgroundRes;
    }

    public ButtonCellModel(String text, String subtitle, int index) {
        super(VIEW_TYPE);
        this.text = text;
        this.subtitle = subtitle;
        this.backgroundRes = null;
        this.index = index;
    }

    /** The code the tap reports. */
    public void setActionCode(int actionCode) {
        // Stored as the action id, so getActionCode reports it unless it is 0, in which case the
        // request code is reported.
        setActionId(actionCode);
    }

    public String getText() {
        return text;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Integer getBackgroundRes() {
        return backgroundRes;
    }
}
