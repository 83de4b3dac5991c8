package unnamed;

import java.util.List;

public final class DefaultSupplier implements yb4 {

    private DefaultSupplier() {
    }

    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override
    public final Object zza() {
        // Reading the field makes sure sc4 is initialised first.
        List flags = sc4.a;
        // Result is boxed; the flags list is not used.
        return (hn5.i());
    }
}
