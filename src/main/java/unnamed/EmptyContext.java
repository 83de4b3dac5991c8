/*
 * Singleton ExecutionContext element that is also its own Key, with every operation forwarded to
 * the DelegateOption.Defaults helpers. The private constructor keeps INSTANCE the only object, and
 * because getKey returns this, a lookup using INSTANCE as the key finds this element.
 */
package unnamed;

public final class EmptyContext implements ExecutionContext.DelegateOption, ExecutionContext.Key<EmptyContext> {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        return ExecutionContext.DelegateOption.Defaults.plus(this, context);
    }

    @Override
    public <E extends ExecutionContext.DelegateOption> E get(ExecutionContext.Key<E> key) {
        return ExecutionContext.DelegateOption.Defaults.get(this, key);
    }

    @Override
    public ExecutionContext.Key<?> getKey() {
        return this;
    }

    @Override
    public <R> R fold(R initial, BinaryFunction<? super R, ? super ExecutionContext.DelegateOption, ? extends R> operation) {
        return ExecutionContext.DelegateOption.Defaults.fold(this, initial, operation);
    }

    @Override
    public ExecutionContext minusKey(ExecutionContext.Key<?> key) {
        return ExecutionContext.DelegateOption.Defaults.minusKey(this, key);
    }
}
