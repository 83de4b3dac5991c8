/*
 * Mutable holder for one String value, which starts as null.
 */
package unnamed;

public class StringHolder {
    public String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
