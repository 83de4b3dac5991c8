/*
 * Presenter for the profile screen that either receives information from the caller or fetches it
 * by userId through UserInfoService. Both paths end in setPersonalInformation, which stores the
 * value and moves an attached view from loading to content. Failures and empty answers go to the
 * view's onError.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.models.MPersonalInformation;
import com.branovio.expedienteunico.services.UserInfoService;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.v1.MvpPresenter;
import unnamed.v1.SessionValues;

/** Loads the user's personal information for the older profile screen (or shows the one given). */
public class ProfilePresenter extends MvpPresenter<ProfileView> {

    public final UserInfoService service;
    public final Context context;
    public MPersonalInformation personalInformation;

    @Inject
    public ProfilePresenter(UserInfoService service, Context context) {
        this.service = service;
        this.context = context;
    }

    /**
     * Stores the value even when detached; an attached view shows it and switches to content.
     */
    public void setPersonalInformation(MPersonalInformation personalInformation) {
        this.personalInformation = personalInformation;
        if (isViewAttached()) {
            getView().showPersonalInformation(personalInformation);
            getView().showContent();
        }
    }

    /** @param token the session token (sent by the client's headers) */
    public void fetchPersonalInformation(long userId, String token) {
        // Loading shown here is cleared only by showContent through setPersonalInformation or by
        // onError.
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The userId is sent as the identification number, paired with the session's id type.
        service.getPersonalInformation(ServiceEndpoints.personalDataInfoUrl(), SessionValues.idType(context), userId,
                new Callback<MPersonalInformation>() {
                    @Override
                    public void success(MPersonalInformation information, Response response) {
                        // An empty body counts as a failure: failure(null) reaches onError with a
                        // null throwable, so the view's onError must accept null.
                        if (information == null) {
                            failure(null);
                            return;
                        }
                        setPersonalInformation(information);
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
