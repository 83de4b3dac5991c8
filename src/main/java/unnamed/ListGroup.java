/*
 * Bean pairing a title with its list of rows. The two-argument constructor keeps the given list
 * itself, not a copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A titled group of rows in a grouped list. */
public class ListGroup {

    public String title;
    /**
     * Starts empty, so a group built with the no-argument constructor never returns a null list.
     */
    public List<ListItem> items = new ArrayList<>();

    public ListGroup() {
    }

    public ListGroup(String title, List<ListItem> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ListItem> getItems() {
        return items;
    }

    public void setItems(List<ListItem> items) {
        this.items = items;
    }
}
