/*
 * Presenter for the prescriptions list that requests one page at a time through
 * PrescriptionService with a callback. Results build up in the shared loaded list across calls,
 * and each success pushes a copy of the whole list to an attached view and switches it to content.
 * Page 1 (or any lower page) shows loading and, once answered, replaces what was there before.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.models.MPrescription;
import com.branovio.expedienteunico.services.PrescriptionService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.v1.MvpPresenter;
import unnamed.v1.SessionValues;

/**
 * Loads the user's prescriptions page by page; page 1 starts the list again, and the view always
 * receives the whole list loaded so far.
 */
public class PrescriptionPresenter extends MvpPresenter<PrescriptionListView> {

    public final PrescriptionService service;
    public final Context context;
    /**
     * Spans many calls: for example, page 1 returning 10 items and page 2 returning 10 give the
     * view 20; a new page 1 returning 5 leaves 5.
     */
    public final List<MPrescription> loaded = new ArrayList<>();

    @Inject
    public PrescriptionPresenter(PrescriptionService service, Context context) {
        this.service = service;
        this.context = context;
    }

    /**
     * Loading is shown only for the first page, so fetching further pages does not cover rows the
     * user already sees.
     */
    public void loadPrescriptions(long userId, String authToken, int userType, final int page) {
        if (page <= 1 && isViewAttached()) {
            getView().showLoading();
        }
        service.getPrescriptions(ServiceEndpoints.prescriptionListUrl(), SessionValues.idType(context), userId,
                SessionValues.userCode(context), page, new Callback<List<MPrescription>>() {
                    @Override
                    public void success(List<MPrescription> prescriptions, Response response) {
                        // Clearing waits for the answer, so a failed refresh keeps the previously
                        // loaded prescriptions.
                        if (page <= 1) {
                            loaded.clear();
                        }
                        // A null page adds nothing, but the view is still updated and switched to
                        // content.
                        if (prescriptions != null) {
                            loaded.addAll(prescriptions);
                        }
                        if (isViewAttached()) {
                            // The view receives a copy, so changes it makes to the list cannot
                            // alter the accumulated pages.
                            getView().setData(new ArrayList<>(loaded));
                            getView().showContent();
                        }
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
