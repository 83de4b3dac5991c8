/*
 * List item of view type 71. iconRes is an Integer rather than an int so it can be null, and the
 * text-only constructor passes null.
 */
package unnamed;

/** A row of text with an optional leading icon (a null icon resource hides the icon). */
public class IconTextItem extends BaseItem {

    public static final int VIEW_TYPE = 71;

    public final Integer iconRes;
    public final String text;

    public IconTextItem(Integer iconRes, String text) {
        super(VIEW_TYPE);
        this.iconRes = iconRes;
        this.text = text;
    }

    public IconTextItem(String text) {
        this(null, text);
    }

    public Integer getIconRes() {
        return iconRes;
    }

    public String getText() {
        return text;
    }
}
