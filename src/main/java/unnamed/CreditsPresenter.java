/*
 * Presenter for a retired user's credits. loadCredits fetches the whole list in one call and
 * drives the CreditsListView through loading, content or error. The stopped flag is shared between
 * stop() and the pending callback, so answers that arrive after stop(true) are ignored.
 */
package unnamed;

import com.branovio.expedienteunico.models.pensionModels.MCredit;
import com.branovio.expedienteunico.services.PensionService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.v1.MvpPresenter;

/** Loads the retired user's credits (all come in one answer). */
public class CreditsPresenter extends MvpPresenter<CreditsListView> {

    public final PensionService service;
    /**
     * Written by loadCredits and stop and read by the callbacks; a later loadCredits clears it.
     */
    public boolean stopped;

    @Inject
    public CreditsPresenter(PensionService service) {
        this.service = service;
    }

    /**
     * @param userId identification number of the user
     * @param token, sessionId the session (not part of the request)
     * @param page 1 for the list; later pages have nothing more to add
     */
    public void loadCredits(long userId, String token, String sessionId, int page) {
        // Cleared before the page check, so even a call for page 2 or later re-enables delivery
        // after a stop.
        stopped = false;
        // The service returns every credit at once, so later pages return without a request and
        // without touching the view.
        if (page > 1) {
            return;
        }
        if (isViewAttached()) {
            getView().showLoading();
        }
        // Only userId goes into the request; token and sessionId are not sent.
        service.getCredits(ServiceEndpoints.creditListUrl(), userId, new Callback<List<MCredit>>() {
            @Override
            public void success(List<MCredit> credits, Response response) {
                // Drops the answer when the screen was stopped or detached meanwhile. A null list
                // becomes empty, so setData never gets null.
                if (stopped || !isViewAttached()) {
                    return;
                }
                getView().setData(credits != null ? credits : new ArrayList<>());
                getView().showContent();
            }

            @Override
            public void failure(RetrofitError error) {
                // Errors are dropped under the same two conditions as successes.
                if (!stopped && isViewAttached()) {
                    getView().showError(error);
                }
            }
        });
    }

    /** @param stop true when the screen is going away: answers still arriving are dropped */
    public void stop(boolean stop) {
        stopped = stop;
    }
}
