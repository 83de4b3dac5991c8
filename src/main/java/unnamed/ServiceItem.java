/*
 * Adds nothing to SelectableItem; the no-argument constructor leaves code and name unset until
 * they are filled later.
 */
package unnamed;

/**
 * A medical service of a health center, as the service picker lists it and hands it on (as JSON)
 * to the specialty picker: its code and name.
 */
public class ServiceItem extends SelectableItem {

    public ServiceItem() {
    }

    public ServiceItem(int code, String name) {
        super(code, name);
    }
}
