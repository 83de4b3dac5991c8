/*
 * Bridges the Canton model and the picker's SelectableItem by copying code and name both ways.
 * from and toCanton each build a new object, so setting fields on one side leaves the other as it
 * was.
 */
package unnamed;

/**
 * A canton of the address picker chain.
 */
public class CantonItem extends SelectableItem {

    public CantonItem() {
    }

    public CantonItem(int code, String name) {
        super(code, name);
    }

    /**
     * model must be non-null; its code and name go to the (code, name) constructor.
     */
    public static CantonItem from(Canton model) {
        return new CantonItem(model.getCode(), model.getName());
    }

    /** The entry as the Canton an address holds. */
    public Canton toCanton() {
        Canton model = new Canton();
        model.setCode(getCode());
        model.setName(getName());
        return model;
    }
}
