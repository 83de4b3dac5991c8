/*
 * A ListItem subclass with no members of its own, for rows backed by one model entry.
 */
package unnamed;

/**
 * A row of the list fragments that stands for one entry of the list's data; a tap hands the entry
 * back.
 *
 * @param <M> the entry behind the row
 */
public class ListCellModel<M> extends ListItem<M> {

    public ListCellModel(int viewType, M item) {
        super(viewType, item);
    }
}
