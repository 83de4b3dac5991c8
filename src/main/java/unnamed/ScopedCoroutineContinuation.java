/*
 * Coroutine continuation that makes sure its context carries UndispatchedMarker and tracks
 * thread-context values in a per-thread slot. The constructor may save a context with its
 * ThreadContextKt value. K0 hands any saved pair back to ThreadContextKt.a and then resumes the
 * delegate under its own context. clearState lets a completion consume the saved pair exactly
 * once.
 */
package unnamed;

public final class ScopedCoroutineContinuation<T> extends ScopeCoroutine<T> {

    public ThreadLocal<Pair<CoroutineContext, Object>> threadLocalState = new ThreadLocal<Pair<CoroutineContext, Object>>();

    public ScopedCoroutineContinuation(CoroutineContext context, Continuation<? super T > delegate) {
        // The marker is added only when absent, so a context that already has one is passed on
        // unchanged.
        super(context.f(UndispatchedMarker.INSTANCE) == null ? context.plus(UndispatchedMarker.INSTANCE) : context, delegate);
        // Without a dispatcher the thread context is applied right away and kept for later restoring
        if (!(delegate.getContext().f(ContinuationInterceptor.Key) instanceof CoroutineDispatcher)) {
            final Object threadContextElements = ThreadContextKt.c(context, null);
            ThreadContextKt.a(context, threadContextElements);
            saveState(context, threadContextElements);
        }
    }

    @Override
    public void K0(Object result) {
        // ThreadLocal state is visible only on the thread that saved it, so a pair saved on
        // another thread is not restored here.
        final Pair<CoroutineContext, Object> saved = threadLocalState.get();
        if (saved != null) {
            ThreadContextKt.a(saved.a(), saved.b());
            threadLocalState.set(null);
        }
        final Object state = CompletionStateKt.recoverResult(result, this.uCont);
        final Continuation<T> continuation = this.uCont;
        final CoroutineContext context = continuation.getContext();
        final Object threadContextElement = ThreadContextKt.c(context, null);
        final ScopedCoroutineContinuation<?> completion;
        // With NO_THREAD_ELEMENTS there is nothing to track, so no completion is looked up.
        if (threadContextElement != ThreadContextKt.NO_THREAD_ELEMENTS) {
            completion = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, threadContextElement);
        } else {
            completion = null;
        }
        try {
            this.uCont.resumeWith(state);
            Unit unit = Unit.INSTANCE;
        } finally {
            // This runs even if resumeWith throws. The element is handed back unless a completion
            // was found whose clearState returned false because it held nothing.
            if (completion == null || completion.clearState()) {
                ThreadContextKt.a(context, threadContextElement);
            }
        }
    }

    /**
     * Returns true at most once per saveState, since it consumes the pair so it is not restored
     * twice.
     */
    public final boolean clearState() {
        final Pair<CoroutineContext, Object> state = this.threadLocalState.get();
        if (state != null) {
            this.threadLocalState.set(null);
            return true;
        }
        return false;
    }

    public final void saveState(CoroutineContext context, Object threadContextElements) {
        this.threadLocalState.set(TuplesKt.to(context, threadContextElements));
    }
}
