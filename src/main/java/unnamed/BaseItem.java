/*
 * Row model that is its own payload: the constructor points ListItem's item at the row, and
 * getActionCode chooses which stored code a tap reports.
 */
package unnamed;

/**
 * A row of a detail screen. Besides its cell kind it carries the codes a tap reports (action id or
 * request code), the index it stands for in the screen's data, and an optional size (a dimension
 * resource, 0 = the cell's own). The row is its own model, so taps hand the row back.
 */
public class BaseItem extends ListItem<Object> implements DetailItem {

    public int actionId;
    public int requestCode;
    /** Index of the row's entry in the screen's data; -1 when the row stands for none. */
    public int index = -1;
    public int size;

    public BaseItem(int viewType) {
        super(viewType, null);
        // this cannot be passed to the super constructor, so the self reference is set right after
        // it.
        this.item = this;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /** The code a tap reports: the action id, or the request code when no action id is set. */
    public int getActionCode() {
        // An action id of 0 counts as unset: actionId 3 with requestCode 7 gives 3, actionId 0
        // with requestCode 7 gives 7.
        return actionId != 0 ? actionId : requestCode;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
