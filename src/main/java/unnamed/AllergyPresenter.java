/*
 * Fetches allergy pages with the Retrofit 1 UserService and collects every page received in the
 * loaded list. The list is cleared when page 1 succeeds. The id type, the fallback id number and
 * the user code come from SessionValues for the context. The view always gets a fresh copy of the
 * whole list.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.models.MAllergy;
import com.branovio.expedienteunico.services.UserService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.v1.MvpPresenter;
import unnamed.v1.SessionValues;

/**
 * Loads the user's allergies page by page. Page 1 starts the list again; later pages are added
 * to it, and the view always receives the whole list loaded so far.
 */
public class AllergyPresenter extends MvpPresenter<AllergyListView> {

    public final UserService service;
    public final Context context;
    /**
     * Shared by all loads and changed only in the success callback, so pages are merged in the
     * order their responses arrive.
     */
    public final List<MAllergy> loaded = new ArrayList<>();

    @Inject
    public AllergyPresenter(UserService service, Context context) {
        this.service = service;
        this.context = context;
    }

    /**
     * @param userId identification number of the user (text)
     * @param centerId health center of the user (not part of the request)
     * @param token session token (sent by the client's headers, not as a parameter)
     */
    public void loadAllergies(String userId, String centerId, String token, final int page) {
        // Only the first page shows loading, so later pages leave the current rows on screen.
        if (page <= 1 && isViewAttached()) {
            getView().showLoading();
        }
        long idNumber;
        try {
            // A userId that is not a number, for example "abc", falls back to the session's id
            // number. A null userId also throws NumberFormatException and takes the same fallback.
            idNumber = Long.parseLong(userId);
        } catch (NumberFormatException e) {
            idNumber = SessionValues.idNumber(context);
        }
        service.getAlergyList(ServiceEndpoints.allergyListUrl(), SessionValues.idType(context), idNumber,
                SessionValues.userCode(context), page, new Callback<List<MAllergy>>() {
                    @Override
                    public void success(List<MAllergy> allergies, Response response) {
                        // Clearing happens on success, not when the request starts, so the old
                        // rows remain if page 1 fails.
                        if (page <= 1) {
                            loaded.clear();
                        }
                        if (allergies != null) {
                            loaded.addAll(allergies);
                        }
                        if (isViewAttached()) {
                            // Passes a copy, so pages added to loaded later do not change the list
                            // the view already holds.
                            getView().onDataLoaded(new ArrayList<>(loaded));
                            getView().showContent();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (isViewAttached()) {
                            getView().onError(error);
                        }
                    }
                });
    }
}
