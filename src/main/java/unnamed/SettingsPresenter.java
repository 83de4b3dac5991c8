/*
 * Sends a logout request for the stored identity number and session token, showing the loading
 * state first when a view is attached. Success and failure both end in loggedOut, so the screen
 * leaves even when the server call fails. Every view call is guarded, because the Retrofit answer
 * arrives asynchronously and the screen may be gone by then.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.services.UserService;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.v1.MvpPresenter;
import unnamed.v1.SessionValues;

/** Closes the user's session on the server; the screen then leaves, whatever the answer. */
public class SettingsPresenter extends MvpPresenter<SettingsView> {

    public final UserService service;
    public final Context context;

    @Inject
    public SettingsPresenter(UserService service, Context context) {
        this.service = service;
        this.context = context;
    }

    /** @param token the session token (sent by the client's headers) */
    public void logout(String token) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        service.logout(ServiceEndpoints.logoutUrl(), SessionValues.idNumber(context), KeyProvider.getSessionToken(),
                new Callback<JsonObject>() {
                    @Override
                    public void success(JsonObject answer, Response response) {
                        loggedOut();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        loggedOut();
                    }
                });
    }

    /**
     * This is the shared end of both callbacks. The attachment check keeps a late answer from
     * calling into a detached screen.
     */
    private void loggedOut() {
        if (isViewAttached()) {
            getView().onLoggedOut();
        }
    }
}
