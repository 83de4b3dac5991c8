/*
 * Immutable list row with text, a clickable flag and a divider flag, built on ListItem with
 * VIEW_TYPE 25; it overrides matches to filter rows by their text.
 */
package unnamed;

/**
 * A one-line tappable text row, optionally followed by a divider; the model is handed back on
 * the tap.
 */
public class ClickableTextModel<M> extends ListItem<M> {

    public static final int VIEW_TYPE = 25;

    public final String text;
    public final boolean clickable;
    public final boolean dividerVisible;

    public ClickableTextModel(String text, boolean clickable, boolean dividerVisible, M item) {
        super(VIEW_TYPE, item);
        this.text = text;
        this.clickable = clickable;
        this.dividerVisible = dividerVisible;
    }

    /** A clickable row. */
    public ClickableTextModel(String text, boolean dividerVisible, M item) {
        this(text, true, dividerVisible, item);
    }

    public String getText() {
        return text;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isDividerVisible() {
        return dividerVisible;
    }

    @Override
    public boolean matches(String filter) {
        // A null filter matches every row, and a null text matches no filter that is not null.
        // Both sides are upper-cased in the default locale, so "ana" matches "Mariana", and an
        // empty filter matches any text that is not null.
        return filter == null || (text != null && text.toUpperCase().contains(filter.toUpperCase()));
    }
}
