/*
 * Singleton fallback whose a always throws md0 naming the value's canonical class, e.g. "Couldn't
 * find encoder for type java.lang.Object"; an anonymous class, which has a null canonical name,
 * yields "type null".
 */
package unnamed;

public final class UnknownTypeEncoder implements zs1 {
    public static final UnknownTypeEncoder INSTANCE = new UnknownTypeEncoder();

    private UnknownTypeEncoder() {
    }

    @Override
    public final void a(Object value, Object context) {
        at1 encoderContext = (at1) context;
        zs1 fallbackEncoder = kn3.d;
        throw new md0(String.valueOf(value.getClass().getCanonicalName()).length() != 0 ? "Couldn't find encoder for type ".concat(String.valueOf(value.getClass().getCanonicalName())) : new String("Couldn't find encoder for type "));
    }
}
