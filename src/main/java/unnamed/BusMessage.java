/*
 * Immutable message holding a single int type code, read back with getCode.
 */
package unnamed;

/** A message that carries its type code. */
public class BusMessage {

    public final int code;

    public BusMessage(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
