/*
 * Immutable list row that passes VIEW_TYPE 40 and its item to ListItem and keeps a title and a
 * checked state fixed at construction.
 */
package unnamed;

/** A row with a title and a check box; a tap on it reports the model behind it. */
public class CheckboxCellModel<M> extends ListItem<M> {

    public static final int VIEW_TYPE = 40;

    public final String title;
    /**
     * This is final, so showing a changed box needs a new model; CheckboxItemModel keeps a flag
     * that can change instead.
     */
    public final boolean checked;

    public CheckboxCellModel(String title, boolean checked, M item) {
        super(VIEW_TYPE, item);
        this.title = title;
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }
}
