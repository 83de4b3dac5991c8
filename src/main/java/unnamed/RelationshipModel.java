/*
 * A selectable row of the user picker, tied to a User. The name and relationship are fixed, while
 * selected can change through setSelected and is read back through isChecked.
 */
package unnamed;

/**
 * A row of the user selection: the person's name, the relationship and whether it is the selected
 * one.
 */
public class RelationshipModel extends ListItem<User> {

    public static final int VIEW_TYPE = 103;

    public final String name;
    public final String relationship;
    /**
     * Unlike the other fields this one is not final, so the check can change without building a
     * new row.
     */
    public boolean selected;

    public RelationshipModel(String name, String relationship, boolean selected, User user) {
        super(VIEW_TYPE, user);
        this.name = name;
        this.relationship = relationship;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getRelationship() {
        return relationship;
    }

    public boolean isChecked() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
