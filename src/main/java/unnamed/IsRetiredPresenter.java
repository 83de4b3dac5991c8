/*
 * Fetches the retired flag for a user from PensionService and hands it to the attached
 * IsRetiredView through setIsRetired and then onDataLoaded. The last success is kept in static
 * fields, so it is shared by every presenter instance for the life of the process. The stopped
 * flag and the attached view together decide whether an answer still reaches the screen. stop()
 * sets the flag and detaches, and the next loadIsRetired clears the flag again.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.models.pensionModels.MIsRetired;
import com.branovio.expedienteunico.services.PensionService;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.v1.MvpPresenter;
import unnamed.v1.SessionValues;

/**
 * Asks whether the user is retired. The answer is kept for the app's run: later checks for the same user use it
 * unless an earlier check failed (retryRequired), which asks the server again.
 */
public class IsRetiredPresenter extends MvpPresenter<IsRetiredView> {

    /** Set by the screen when a check failed, so the next one asks the server again. */
    public static boolean retryRequired;
    public static MIsRetired cached;
    /**
     * The user whose answer is in cached. It is only read while cached is non-null, so its
     * starting value of 0 never matches anything on its own.
     */
    private static long cachedUserId;

    public final PensionService service;
    public final Context context;
    public boolean stopped;

    @Inject
    public IsRetiredPresenter(PensionService service, Context context) {
        this.service = service;
        this.context = context;
    }

    /**
     * @param userId identification number of the user
     * @param userType 0 main user, 1 authorized person (not part of the request)
     * @param pensionNumber pension number of the user (not part of the request)
     */
    public void loadIsRetired(final long userId, int userType, long pensionNumber) {
        // Cleared first, so a presenter that was stopped and is then reused delivers again.
        stopped = false;
        // Example: a success for user 7 fills the cache, and a second call for 7 is delivered at
        // once, with no showLoading. A call for user 8, or any call while retryRequired is true,
        // goes to the server.
        if (cached != null && cachedUserId == userId && !retryRequired) {
            deliver(cached);
            return;
        }
        if (isViewAttached()) {
            getView().showLoading();
        }
        service.getIsRetired(ServiceEndpoints.isRetiredUrl(), SessionValues.idType(context), userId,
                new Callback<MIsRetired>() {
                    @Override
                    public void success(MIsRetired isRetired, Response response) {
                        // The cache and the flag change only on success, so after a failure the
                        // previous answer and flag stay as they were.
                        cached = isRetired;
                        cachedUserId = userId;
                        retryRequired = false;
                        deliver(isRetired);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Failures are dropped once the presenter is stopped or the view is gone,
                        // just as deliver drops answers.
                        if (!stopped && isViewAttached()) {
                            getView().onError(error);
                        }
                    }
                });
    }

    private void deliver(MIsRetired isRetired) {
        // Both the cached path and the network path pass through here, so a stopped or detached
        // presenter never reaches the view.
        if (stopped || !isViewAttached()) {
            return;
        }
        getView().setIsRetired(isRetired);
        getView().onDataLoaded();
    }

    /** The screen's view is gone: answers still arriving are dropped. */
    public void stop() {
        stopped = true;
        detachView();
    }
}
