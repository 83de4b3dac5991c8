/*
 * Fetches the user's vaccinations through the callback-based VaccinationService and drives the
 * list view's loading, refresh and error states. Every view call is guarded by isViewAttached, so
 * a screen that goes away mid-request receives nothing.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.models.MVaccinationList;
import com.branovio.expedienteunico.services.VaccinationService;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.v1.MvpPresenter;
import unnamed.v1.SessionValues;

/** Loads the user's vaccinations. */
public class VaccinationListPresenter extends MvpPresenter<VaccinationListView> {

    public final VaccinationService service;
    /**
     * Used to read the identification type through SessionValues when the request is built.
     */
    public final Context context;

    @Inject
    public VaccinationListPresenter(VaccinationService service, Context context) {
        this.service = service;
        this.context = context;
    }

    /**
     * @param userId identification number of the user
     * @param userRole role of the profile (not part of the request)
     */
    public void loadVaccinations(long userId, int userRole) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The identification type is read from the session at request time and paired with the
        // caller's userId.
        service.getVaccinations(ServiceEndpoints.vaccineListUrl(), SessionValues.idType(context), userId,
                new Callback<MVaccinationList>() {
                    @Override
                    public void success(MVaccinationList vaccinations, Response response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // A null body is replaced by an empty MVaccinationList, so onSuccess never
                        // receives null.
                        getView().onSuccess(vaccinations != null ? vaccinations : new MVaccinationList());
                        getView().hideRefresh();
                        getView().hideLoading();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (isViewAttached()) {
                            getView().hideRefresh();
                            // The raw RetrofitError is handed over, leaving it to the view to
                            // decide how to present it.
                            getView().onError(error);
                        }
                    }
                });
    }
}
