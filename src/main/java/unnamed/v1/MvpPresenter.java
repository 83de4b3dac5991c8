/*
 * The view is its only state: attachView replaces any earlier view, while detachView, detach and
 * dispose all just clear it. Callers therefore check isViewAttached before using getView, which
 * returns null once the view is detached.
 */
package unnamed.v1;

/**
 * Base of the older (V1) presenters: holds the view while it is attached. Answers that arrive
 * after detachView are dropped (isViewAttached is false).
 */
public abstract class MvpPresenter<V> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public void detach() {
        detachView();
    }

    /** The screen is gone: no answer reaches it any more. */
    public void dispose() {
        detachView();
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public V getView() {
        return view;
    }
}
