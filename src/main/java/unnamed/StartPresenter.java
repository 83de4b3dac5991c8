/*
 * Turns each start-screen choice into the matching open call on the view and skips the call when
 * no view is attached.
 */
package unnamed;

import javax.inject.Inject;

/** Routes the start screen's choices to the screen that handles each one. */
public class StartPresenter extends BasePresenter<StartView> {

    @Inject
    public StartPresenter() {
        // Passes no event bus to the base presenter; this presenter only forwards choices to its
        // view.
        super(null);
    }

    public void onLoginRequested() {
        if (getView() != null) {
            getView().openLogin();
        }
    }

    public void onRegisterRequested() {
        if (getView() != null) {
            getView().openRegister();
        }
    }

    public void onQrScanRequested() {
        if (getView() != null) {
            getView().openBarcodeScan();
        }
    }

    public void onHelpRequested() {
        if (getView() != null) {
            getView().openHelp();
        }
    }
}
