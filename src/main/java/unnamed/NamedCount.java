package unnamed;

/**
 * Mutable pair of a name and a count. The name is exposed as both label and description, and
 * setLabel writes that same field.
 */
public class NamedCount {
    public String name;
    public int count;

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public NamedCount() {
        super();
    }

    public String getLabel() {
        return this.name;
    }

    /** The label, as the relationship of a person is shown. */
    public String getDescription() {
        return this.name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String name) {
        this.name = name;
    }
}
