/*
 * Holds a result or failure that its creator sets; instances come only from create() because the
 * constructor is private.
 */
package unnamed;

public final class ResultSource<V> extends BaseResultFuture<V> {
    private ResultSource() {
    }

    public static <V> ResultSource<V> create() {
        return new ResultSource<>();
    }

    @Override
    public boolean trySetResult(V value) {
        return super.trySetResult(value);
    }

    @Override
    public boolean trySetException(Throwable throwable) {
        return super.trySetException(throwable);
    }
}
