/*
 * Adds nothing to MvpPresenter; the @Inject constructor lets SurgeryComponent create it without
 * any module binding.
 */
package unnamed.v1;

import javax.inject.Inject;

/**
 * Presenter of the older surgeries screen; its pages load their surgeries themselves, so it holds
 * the view only. In unnamed.v1 because unnamed.SurgeryListPresenter is the main version's.
 */
public class SurgeryListPresenter extends MvpPresenter<SurgeryListView> {

    @Inject
    public SurgeryListPresenter() {
    }
}
