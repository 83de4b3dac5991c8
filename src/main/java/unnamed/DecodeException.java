/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package unnamed;

/** A value that can't be decoded. */
public class DecodeException extends Exception {

    public DecodeException(String message) {
        super(message);
    }
}
