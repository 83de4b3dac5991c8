/*
 * Contract for older screens that switch between loading, content and error views. The defaults
 * map onDataLoaded and hideLoading both to showContent, and onError to showError, so an
 * implementer only has to write the four basic methods.
 */
package unnamed;

/**
 * A screen of the older (V1) version that shows either its content, a loading view or an error
 * view, and loads its data itself.
 */
public interface LceView<M> {

    void showLoading();

    void showContent();

    void showError(Throwable throwable);

    void loadData();

    /** The data arrived and is shown: the content view replaces the loading view. */
    default void onDataLoaded() {
        showContent();
    }

    /** Loading ended: the content view replaces the loading view. */
    default void hideLoading() {
        showContent();
    }

    /** Loading failed: the error view replaces the loading view. */
    default void onError(Throwable throwable) {
        showError(throwable);
    }
}
