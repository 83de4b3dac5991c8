/*
 * A list row under view type 41 that carries a title and the model given to it; the title is fixed
 * once the row is built.
 */
package unnamed;

/** A row with a title and a remove icon; a tap on the icon reports the model behind the row. */
public class RemovableCellModel<M> extends ListItem<M> {

    public static final int VIEW_TYPE = 41;

    public final String title;

    public RemovableCellModel(String title, M item) {
        super(VIEW_TYPE, item);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
