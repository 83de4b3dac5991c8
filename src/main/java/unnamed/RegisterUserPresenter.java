/*
 * Asks the service which e-mails an identification has, sending the session token along. The older
 * Retrofit Callback answers later. The view is then told found, not found or error, but only if it
 * is still attached at that moment.
 */
package unnamed;

import com.branovio.expedienteunico.models.IdType;
import com.branovio.expedienteunico.models.MEmailList;
import com.branovio.expedienteunico.services.UserService;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.v1.MvpPresenter;

/**
 * Looks up the e-mails registered for an identification (validateAutoRegisterUrl), the first step
 * of the older self-registration.
 */
public class RegisterUserPresenter extends MvpPresenter<RegisterUserView> {

    public final UserService service;

    @Inject
    public RegisterUserPresenter(UserService service) {
        this.service = service;
    }

    public void searchEmails(IdType idType, long idNumber) {
        // Loading is shown only to an attached view, but the request is sent either way.
        if (isViewAttached()) {
            getView().showLoading();
        }
        service.validateAutoRegister(ServiceEndpoints.validateAutoRegisterUrl(), idType.getNumber(), idNumber,
                KeyProvider.getSessionToken(), new Callback<MEmailList>() {
                    @Override
                    public void success(MEmailList emails, Response response) {
                        // The screen may have been detached while the request ran; in that case
                        // the answer is simply dropped.
                        if (!isViewAttached()) {
                            return;
                        }
                        // Found needs a non-null body with a non-null, non-empty list. For
                        // example, a body whose list is empty goes to onEmailsNotFound, and so
                        // does a null body.
                        if (emails != null && emails.getEmailList() != null && !emails.getEmailList().isEmpty()) {
                            getView().onEmailsFound(emails);
                        } else {
                            getView().onEmailsNotFound();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (isViewAttached()) {
                            // The RetrofitError is converted into an ApiError before it reaches
                            // the view.
                            getView().onError(ApiError.from(error));
                        }
                    }
                });
    }
}
