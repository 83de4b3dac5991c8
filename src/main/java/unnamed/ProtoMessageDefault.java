/*
 * Message class that keeps one shared default instance, registered with wb4 when the class loads,
 * and answers integer-coded requests through B.
 */
package unnamed;

public final class ProtoMessageDefault extends wb4 implements yj4 {
    private t25 zzg;

    public static ProtoMessageDefault getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private ProtoMessageDefault() {
    }

    private ld4 zzf = wb4.v();

    private int zze;

    @Override
    public final Object B(

        final int method,

        final Object arg0,

        final Object arg1) {
        // Code 1 gives byte 1, code 3 gives wb4.y over the default instance, code 4 gives a new
        // instance, code 5 a new e25, and code 6 the default instance; code 2 and any other value
        // give null.
        switch (method) {
            case 1:
                return Byte.valueOf((byte) 1);

            case 3:
            {
                final Object[] objectsToInitialize = new Object[] {
                    "",
                    "",
                    x45.class,
                    "",
                    ""
                };
                return wb4.y(DEFAULT_INSTANCE, "", objectsToInitialize);
            }

            case 4:
                return new ProtoMessageDefault();

            case 5:
                return new e25(null);

            case 6:
                return DEFAULT_INSTANCE;

            default:
                break;
        }
        return null;
    }

    private static final ProtoMessageDefault DEFAULT_INSTANCE = new ProtoMessageDefault();

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE, declared just above, is
        // already assigned when it is registered here; putting this block first would register
        // null.
        wb4.z(ProtoMessageDefault.class, DEFAULT_INSTANCE);
    }

    private jv4 zzh;
}
