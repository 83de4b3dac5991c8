/*
 * Turns a code request into screen updates. generateCode shows progress and asks the view model,
 * which later posts CodeGenerated or CodeFailed on the EventBus, and the two subscribers run on
 * the main thread and pass the result to the view. The presenter only receives these events while
 * it is registered on the bus.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Asks for the clinical history code and shows it, or the error, on the screen. */
public class ClinicalHistoryPresenter extends BasePresenter<ClinicalHistoryView> implements ClinicalHistoryCallback {

    public final ClinicalHistoryViewModel viewModel;

    public ClinicalHistoryPresenter(ClinicalHistoryViewModel viewModel, EventBus eventBus) {
        super(eventBus);
        this.viewModel = viewModel;
    }

    @Override
    public void generateCode(IdType idType, long idNumber, String sessionToken) {
        // The view may be detached; the request goes out either way, and its result only reaches a
        // view that is attached when the event arrives.
        if (getView() != null) {
            getView().showProgressDialog();
        }
        viewModel.requestCode(idType, idNumber, sessionToken);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCodeGenerated(ClinicalHistoryViewModel.CodeGenerated event) {
        if (getView() != null) {
            getView().showInstructions(event.code);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCodeFailed(ClinicalHistoryViewModel.CodeFailed event) {
        if (getView() != null) {
            getView().hideProgressDialog();
            getView().showErrorDialog(event.error.getMessage());
        }
    }
}
