/*
 * Parse error for a tag with a bad wire type, always carrying the fixed message.
 */
package unnamed;

public final class InvalidWireTypeException extends InvalidProtocolBufferException {
    public InvalidWireTypeException(String str) {
        super("Protocol message tag had invalid wire type.");
    }
}
