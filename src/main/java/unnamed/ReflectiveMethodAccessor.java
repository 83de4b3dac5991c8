/*
 * Subclass of i32 that passes the class, method name, descriptor string and argument count
 * unchanged to its constructor.
 */
package unnamed;

public class ReflectiveMethodAccessor extends i32 {
    public ReflectiveMethodAccessor(final Class clazz, final String methodName, final String descStr, final int argsCount) {
        super(clazz, methodName, descStr, argsCount);
    }

    @Override
    public Object n(Object receiver, Object argument) {
        this.b();
        throw null;
    }
}
