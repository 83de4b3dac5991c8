/*
 * List row passed to ListItem with VIEW_TYPE 105 and its item, whose checked flag can change after
 * construction through setChecked.
 */
package unnamed;

/**
 * A row with a title and a check box.
 */
public class CheckboxItemModel<M> extends ListItem<M> {

    public static final int VIEW_TYPE = 105;

    public final String title;
    public boolean checked;

    public CheckboxItemModel(String title, Boolean checked, M item) {
        super(VIEW_TYPE, item);
        this.title = title;
        // A null Boolean counts as unchecked, so building the row never fails on unboxing.
        this.checked = checked != null && checked;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
