/*
 * Picker entry that wraps a town. Both from and toTown copy the code and name, so a chosen entry
 * turns back into a new, separate Town.
 */
package unnamed;

/**
 * A town (barrio) of the address picker chain.
 */
public class TownItem extends SelectableItem {

    public TownItem() {
    }

    public TownItem(int code, String name) {
        super(code, name);
    }

    public static TownItem from(Town model) {
        return new TownItem(model.getCode(), model.getName());
    }

    /** The entry as the Town an address holds. */
    public Town toTown() {
        Town model = new Town();
        model.setCode(getCode());
        model.setName(getName());
        return model;
    }
}
