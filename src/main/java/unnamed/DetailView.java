/*
 * Callbacks that move a screen between loading, error and one loaded M.
 */
package unnamed;

/** A detail screen of the older (V2) version: it shows its data, loading, or an error. */
public interface DetailView<M> {

    void onLoading();

    void onError(String errorText);

    void onDataLoaded(M data);
}
