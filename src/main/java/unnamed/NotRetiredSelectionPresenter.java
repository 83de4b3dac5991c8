/*
 * Empty presenter with no dependencies, injectable because of its @Inject constructor.
 */
package unnamed;

import javax.inject.Inject;

import unnamed.v1.MvpPresenter;

/** Presenter of the older not-retired pension menu; the tiles only navigate, so it holds the view only. */
public class NotRetiredSelectionPresenter extends MvpPresenter<SelectionView> {

    @Inject
    public NotRetiredSelectionPresenter() {
    }
}
