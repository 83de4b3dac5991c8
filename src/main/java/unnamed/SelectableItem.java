/*
 * A plain, mutable catalogue entry that pairs an int code with a display name. getCode and getId
 * return the same code, and getText and toString both return the name, so a view that prints the
 * object shows the name.
 */
package unnamed;

/**
 * An entry of a catalogue the user picks from (province, canton, service, ...): its code and its
 * name. The lists show getText.
 */
public class SelectableItem {

    public int code;
    public String name;

    public SelectableItem() {
    }

    public SelectableItem(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /** The catalogue code is the entry's id. */
    public int getId() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Text shown in the list. */
    public String getText() {
        return name;
    }

    @Override
    public String toString() {
        // With the no-argument constructor and no setName, this returns null.
        return getText();
    }
}
