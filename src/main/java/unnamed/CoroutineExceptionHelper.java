/*
 * Routes an uncaught exception to the context's ExceptionHandlerElement when the context has one.
 * If there is none, or if that handler itself throws, the exception goes to
 * FallbackExceptionHandler.
 */
package unnamed;

public final class CoroutineExceptionHelper {
    public static final void handleUncaught(JobContext context, Throwable exception) {
        try {
            ExceptionHandlerElement x = context.getElement(ExceptionHandlerElement.KEY);
            if (x != null) {
                x.handleException(context, exception);
                return;
            }
        } catch (Throwable t) {
            FallbackExceptionHandler.handle(context, CoroutineExceptionHelper.mergeExceptions(exception, t));
            return;
        }
        FallbackExceptionHandler.handle(context, exception);
    }

    /**
     * Returns originalException unchanged when both arguments are the same object. Otherwise it
     * wraps the handler's exception in a new RuntimeException and attaches the original as
     * suppressed, so both stack traces are kept.
     */
    public static final Throwable mergeExceptions(Throwable originalException, Throwable thrownException) {
        if (originalException != thrownException) {
            RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", thrownException);
            ThrowableUtils.addSuppressed(runtimeException, originalException);
            return runtimeException;
        }
        return originalException;
    }
}
