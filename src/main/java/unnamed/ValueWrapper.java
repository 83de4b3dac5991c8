/*
 * Abstract wrapper; wrap returns a WrapperImpl around any object, null included.
 */
package unnamed;

public abstract class ValueWrapper {

    public static ValueWrapper wrap(Object value) {
        return new WrapperImpl(value);
    }

    public abstract Object unwrap();
}
