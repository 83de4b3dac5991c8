/*
 * Finds the sun.misc.Unsafe instance by reflection and returns it, both directly and as a
 * PrivilegedExceptionAction result for use with privileged calls.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFetcher implements PrivilegedExceptionAction
{
    public static final Unsafe getUnsafe() throws Exception {
        // Opens each declared field of Unsafe and returns the first whose static value is an
        // Unsafe instance. Reflection exceptions propagate to the caller.
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object value = field.get(null);
            if (Unsafe.class.isInstance(value)) {
                return Unsafe.class.cast(value);
            }
        }
        // Null when no field holds an Unsafe instance.
        return null;
    }

    @Override
    public final Object run() throws Exception {
        return getUnsafe();
    }
}
