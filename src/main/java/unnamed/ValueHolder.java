/*
 * Mutable holder for a single Result. The value may be replaced through the public field.
 */
package unnamed;

public class ValueHolder {

    public Result value;

    public ValueHolder(Result value) {
        this.value = value;
    }

    public Result getValue() {
        return this.value;
    }
}
