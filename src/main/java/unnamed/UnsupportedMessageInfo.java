/*
 * Implements MessageLayout with every method throwing NullPointerException, so reading the syntax,
 * default instance or wire-format flag through it fails at once.
 */
package unnamed;

public final class UnsupportedMessageInfo implements MessageLayout {
    @Override
    public final int getSyntax() {
        throw new NullPointerException();
    }

    @Override
    public final LiteMessage getDefaultInstance() {
        throw new NullPointerException();
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        throw new NullPointerException();
    }
}
