package unnamed;

import java.util.List;

public class GroupedListHolder {

    public List<ListItem> items;
    public List<ListGroup> groups;

    public List<ListItem> getItems() {
        return items;
    }

    public List<ListGroup> getGroups() {
        return groups;
    }

    public void setItems(List<ListItem> items) {
        this.items = items;
    }

    public void setGroups(List<ListGroup> groups) {
        this.groups = groups;
    }
}
