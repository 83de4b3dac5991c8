/*
 * Sends the device's push token, with the user's id type and number, to the installation endpoint.
 * A successful answer sets the saved flag in SessionStore. Any other outcome leaves the flag
 * unset, so a later call sends the token again. The presenter has no view to update.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.internal.ServiceMessageHelper;

import javax.inject.Inject;

/**
 * Presenter of the home screen: links this installation's push token to the logged user.
 */
public class HomePresenter extends BasePresenter<Object> {

    public final ApiRepository repository;

    @Inject
    public HomePresenter(ApiRepository repository) {
        super(null);
        this.repository = repository;
    }

    /**
     * Sends the token with the user's identification; once the server has it the token counts as
     * saved and is not sent again until it changes.
     */
    public void registerFcmToken(String token, int idType, long idNumber) {
        // With no token there is nothing to link, so no request is made and the saved flag is
        // untouched.
        if (token == null) {
            return;
        }
        repository.updateInstallation(ServiceEndpoints.updateInstallationUrl(),
                ServiceMessageParser.parse(token, idType, idNumber))
                .enqueue(new ApiCallback<ServiceMessageHelper>() {
                    @Override
                    public void onResponse(ApiCall<ServiceMessageHelper> call, ApiResponse<ServiceMessageHelper> response) {
                        // Only a successful status counts; an error status leaves the flag as it
                        // was, just like a network failure.
                        if (response.isSuccessful()) {
                            SessionStore.setFcmTokenAlreadySaved(true);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<ServiceMessageHelper> call, Throwable t) {
                        // Left unsaved: the next home screen sends it again.
                    }
                });
    }
}
