package unnamed;

import java.util.List;

public final class DefaultIntSupplier implements yb4 {

    private DefaultIntSupplier() {
    }

    public static final DefaultIntSupplier INSTANCE = new DefaultIntSupplier();

    @Override
    public final Object zza() {
        // Reading the field makes sure sc4 is initialised first.
        List flags = sc4.a;
        // Cast to int before boxing, so callers receive an Integer.
        return ((int) hn5.w());
    }
}
