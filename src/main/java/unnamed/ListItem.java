/*
 * Base row model holding a view type code, an optional model and an enabled flag. isTappable and
 * matches are the hooks subclasses override: by default a row takes taps only while enabled, and
 * it passes every filter.
 */
package unnamed;

/**
 * A row of a {@link SelectableListAdapter}: the cell kind, the model it shows and whether it can
 * be used. The adapter picks the cell by the concrete class; viewType is the row's own code.
 *
 * @param <M> model behind the row, handed back on clicks
 */
public class ListItem<M> {

    public int viewType;
    public M item;
    /**
     * New rows start enabled, so isTappable is true unless setEnabled(false) is called.
     */
    public boolean enabled = true;

    public ListItem(int viewType, M item) {
        this.viewType = viewType;
        this.item = item;
    }

    public ListItem(int viewType) {
        // Rows without a model, such as headers, carry null as their item.
        this(viewType, null);
    }

    public int getViewType() {
        return viewType;
    }

    public M getItem() {
        return item;
    }

    public void setItem(M item) {
        this.item = item;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Whether the row takes taps; by default only an enabled row does. */
    public boolean isTappable() {
        return isEnabled();
    }

    /**
     * Whether the row stays visible for the search text. Rows that are not searchable always stay.
     */
    public boolean matches(String filter) {
        // Ignores the filter, including null, so a plain row is never filtered out.
        return true;
    }
}
