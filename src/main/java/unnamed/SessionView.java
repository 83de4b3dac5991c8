/*
 * Callbacks for a citizen lookup: a loading call, then either the found citizen or the error
 * result.
 */
package unnamed;

/**
 * View of SessionPresenter: the citizen lookup that starts a pre-registration.
 */
public interface SessionView {

    void showLoading();

    void onCitizenLoaded(CitizenInfo citizen);

    void onCitizenError(Result error);
}
