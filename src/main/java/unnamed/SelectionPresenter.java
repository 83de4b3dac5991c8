/*
 * Holds no state or logic; the empty injectable constructor lets Dagger create it.
 */
package unnamed;

import javax.inject.Inject;

import unnamed.v1.MvpPresenter;

/** Presenter of the older retired pension menu; the tiles only navigate, so it holds the view only. */
public class SelectionPresenter extends MvpPresenter<SelectionView> {

    @Inject
    public SelectionPresenter() {
    }
}
