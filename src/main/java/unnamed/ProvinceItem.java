/*
 * Picker entry for a province, storing code and name through SelectableItem. It converts to and
 * from the Province model.
 */
package unnamed;

/**
 * A province of the address picker chain.
 */
public class ProvinceItem extends SelectableItem {

    public ProvinceItem() {
    }

    public ProvinceItem(int code, String name) {
        super(code, name);
    }

    /**
     * Copies only the code and name; model must not be null.
     */
    public static ProvinceItem from(Province model) {
        return new ProvinceItem(model.getCode(), model.getName());
    }

    /** The entry as the Province an address holds. */
    public Province toProvince() {
        // A new Province on each call, so changing the result does not change this entry.
        Province model = new Province();
        model.setCode(getCode());
        model.setName(getName());
        return model;
    }
}
