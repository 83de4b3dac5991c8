/*
 * Requests the user's surgeries with the stored identification type and the given user id. It
 * keeps only those whose status equals the one set with setStatus, or all of them when none was
 * set. The view first shows loading, then receives the filtered list followed by showContent, or
 * showError with the Retrofit error. The filter reads the status field when the answer arrives, so
 * a later setStatus still affects a request already in flight.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.models.MSurgery;
import com.branovio.expedienteunico.models.SurgeryStatus;
import com.branovio.expedienteunico.services.SurgeryService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.v1.MvpPresenter;
import unnamed.v1.SessionValues;

/** Loads the user's surgeries and keeps those of one status (scheduled or pending). */
public class SurgeryPresenter extends MvpPresenter<SurgeryView> {

    public final SurgeryService service;
    public final Context context;
    /**
     * Null means no filtering: every surgery is kept.
     */
    public SurgeryStatus status;

    @Inject
    public SurgeryPresenter(SurgeryService service, Context context) {
        this.service = service;
        this.context = context;
    }

    public void setStatus(SurgeryStatus status) {
        this.status = status;
    }

    /** @param token the session token (sent by the client's headers) */
    public void loadSurgeries(String token, long userId) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        service.getSurgeries(ServiceEndpoints.surgeryListUrl(), SessionValues.idType(context), userId,
                new Callback<List<MSurgery>>() {
                    @Override
                    public void success(List<MSurgery> surgeries, Response response) {
                        // A late answer for a detached view is dropped before any filtering work.
                        if (!isViewAttached()) {
                            return;
                        }
                        List<MSurgery> ofStatus = new ArrayList<>();
                        if (surgeries != null) {
                            for (MSurgery surgery : surgeries) {
                                // The comparison uses ==. For example, with the status set to
                                // scheduled and an answer of two scheduled and one pending
                                // surgery, the view gets two.
                                if (status == null || surgery.getSurgeryStatus() == status) {
                                    ofStatus.add(surgery);
                                }
                            }
                        }
                        // setData comes before showContent, so the content state appears with the
                        // list already filled. A null or empty answer still reaches the view as an
                        // empty list.
                        getView().setData(ofStatus);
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
