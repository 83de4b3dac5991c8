/*
 * Stateless singleton whose zza reads the static sc4.a and returns whatever tn5.c() yields.
 */
package unnamed;

import java.util.List;

public final class EmptyDefaultSupplier implements yb4 {
    public static final EmptyDefaultSupplier INSTANCE = new EmptyDefaultSupplier();

    private EmptyDefaultSupplier() {
    }

    @Override
    public final Object zza() {
        List list = sc4.a;
        return tn5.c();
    }
}
