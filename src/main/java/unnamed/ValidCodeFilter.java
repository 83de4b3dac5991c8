/*
 * Singleton EnumVerifier that accepts a code exactly when CodeEnum.forNumber maps it to a
 * constant, that is, returns non-null.
 */
package unnamed;

public final class ValidCodeFilter implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ValidCodeFilter();

    private ValidCodeFilter() {
    }

    @Override
    public final boolean isInRange(int code) {
        return CodeEnum.forNumber(code) != null;
    }
}
