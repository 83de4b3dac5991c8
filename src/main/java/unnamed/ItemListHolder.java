/*
 * Holds a mutable list of Item objects. The getter returns the same list instance, not a copy.
 */
package unnamed;

import java.util.List;

public class ItemListHolder {

    public List<Item> items;

    public ItemListHolder(List<Item> items) {
        this.items = items;
    }

    public List<Item> getItems() {
        return items;
    }
}
