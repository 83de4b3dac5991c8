/*
 * Presents an ObjectList through AbstractWindowList by passing the list's size and i to the base
 * class and reading each item directly from the list.
 */
package unnamed;

public final class ListWindow extends AbstractWindowList {
    public final ObjectList list;

    public ListWindow(ObjectList list, int i) {
        super(list.size(), i);
        this.list = list;
    }

    @Override
    public final Object getItem(int i) {
        return this.list.get(i);
    }
}
