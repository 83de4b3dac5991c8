/*
 * Holds the four texts and the click flag of a two-column list row, and decides whether the row
 * survives a text filter. Every row of this class hands view type 32 to ListItem together with its
 * model.
 */
package unnamed;

import java.util.Locale;

/**
 * Row with a title and a content on the left and optional ones on the right
 * (CellBinders.bindDualColumnCell); a null right text hides that view.
 *
 * @param <M> model behind the row
 */
public class DualColumnModel<M> extends ListItem<M> {

    /**
     * View type id passed to ListItem for every instance of this class.
     */
    public static final int VIEW_TYPE = 32;

    public final String leftTitle;
    public final String rightTitle;
    public final String leftContent;
    public final String rightContent;
    /**
     * False marks a row that ignores taps; the shorter constructor always sets it to true.
     */
    public final boolean clickable;

    public DualColumnModel(String leftTitle, String rightTitle, String leftContent, String rightContent,
                           boolean clickable, M item) {
        super(VIEW_TYPE, item);
        this.leftTitle = leftTitle;
        this.rightTitle = rightTitle;
        this.leftContent = leftContent;
        this.rightContent = rightContent;
        this.clickable = clickable;
    }

    /** A row that opens its model when tapped. */
    public DualColumnModel(String leftTitle, String rightTitle, String leftContent, String rightContent, M item) {
        this(leftTitle, rightTitle, leftContent, rightContent, true, item);
    }

    public String getLeftTitle() {
        return leftTitle;
    }

    public String getRightTitle() {
        return rightTitle;
    }

    public String getLeftContent() {
        return leftContent;
    }

    public String getRightContent() {
        return rightContent;
    }

    public boolean isClickable() {
        return clickable;
    }

    /** The row stays when any of its texts contains the search text, ignoring case. */
    @Override
    public boolean matches(String filter) {
        // A null or empty filter keeps every row.
        if (filter == null || filter.isEmpty()) {
            return true;
        }
        // Both sides are lowercased with the default locale, so "Lab" matches "LABORATORIO". Null
        // texts are skipped, so a row whose four texts are all null fails every non-empty filter.
        String query = filter.toLowerCase(Locale.getDefault());
        for (String text : new String[]{leftTitle, rightTitle, leftContent, rightContent}) {
            if (text != null && text.toLowerCase(Locale.getDefault()).contains(query)) {
                return true;
            }
        }
        return false;
    }
}
