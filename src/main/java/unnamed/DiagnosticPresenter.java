/*
 * Asks DiagnosticService for one page of diagnostics for the given id and id type plus the stored
 * user code, then replaces or extends the attached view's rows and shows the content. Every view
 * call first checks that a view is still attached.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.models.MDiagnostic;
import com.branovio.expedienteunico.services.DiagnosticService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.v1.MvpPresenter;
import unnamed.v1.SessionValues;

/** Loads the user's diagnostics page by page. */
public class DiagnosticPresenter extends MvpPresenter<DiagnosticView> {

    public final DiagnosticService service;
    public final Context context;

    @Inject
    public DiagnosticPresenter(DiagnosticService service, Context context) {
        this.service = service;
        this.context = context;
    }

    /**
     * @param append false for the first page (replaces the rows), true for a further page (added)
     */
    public void loadDiagnostics(long userId, int userIdType, String sessionToken, int page, final boolean append) {
        // Only a first page shows the loading state; a further page leaves the current rows on
        // screen while it loads.
        if (!append && isViewAttached()) {
            getView().showLoading();
        }
        // The service takes the id type before the id, the reverse of this method's parameter
        // order.
        service.getDiagnostic(ServiceEndpoints.diagnosticListUrl(), userIdType, userId, SessionValues.userCode(context),
                page, new Callback<List<MDiagnostic>>() {
                    @Override
                    public void success(List<MDiagnostic> diagnostics, Response response) {
                        // The callback may run after the screen is gone, so this check comes
                        // before any view call.
                        if (!isViewAttached()) {
                            return;
                        }
                        // A null body counts as an empty page, so the view gets an empty list and
                        // never null.
                        List<MDiagnostic> rows = diagnostics != null ? diagnostics : new ArrayList<>();
                        if (append) {
                            getView().addItems(rows);
                        } else {
                            getView().setData(rows);
                        }
                        // Called after both branches, so a first page also leaves the loading
                        // state.
                        getView().showContent();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (isViewAttached()) {
                            getView().showError(error);
                        }
                    }
                });
    }
}
