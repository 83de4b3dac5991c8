/*
 * Drives the account switch in three asynchronous requests that the view chains. loadUsers fetches
 * the logged user's authorized persons and maps them to User rows. validateUser fetches the chosen
 * person's personal data. notifyTypeSelected fetches the menu and wraps it in a UserSelection.
 * Every callback first checks that a view is still attached and drops the result otherwise.
 * ServiceMessageParser turns bodies, error responses and throwables into models or messages.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;
import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.authorizedInformation.MAuthorizedPersonListHelper;
import com.branovio.expedienteunico.utils.helpers.internal.MMenuHelper;
import com.branovio.expedienteunico.utils.helpers.personalInformation.MPersonalInformationHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter of the user selection: lists the authorized persons of the logged user, loads the
 * chosen person's data and then the menu for that person.
 */
public class UserSelectDataSource extends BasePresenter<UserSelectView> {

    /**
     * The single API that all three requests go through; it is injected and never replaced.
     */
    public final MedicalRecordApi api;

    @Inject
    public UserSelectDataSource(MedicalRecordApi api) {
        // Calls the base constructor with null, unlike presenters that hand it an EventBus.
        super(null);
        this.api = api;
    }

    /** The authorized persons of the person with this identification. */
    public void loadUsers(IdType idType, long idNumber) {
        // The enum's getId() supplies the type value sent with the request; validateUser instead
        // receives that value already as an int.
        api.getAuthorizedPersons(ServiceEndpoints.authorizedListUrl(), idType.getId(), idNumber)
                .enqueue(new ApiCallback<MAuthorizedPersonListHelper>() {
                    @Override
                    public void onResponse(ApiCall<MAuthorizedPersonListHelper> call, ApiResponse<MAuthorizedPersonListHelper> response) {
                        // If the view detached while the request was in flight, the response is
                        // discarded and nothing is shown.
                        if (getView() == null) {
                            return;
                        }
                        // Needs both a success status and a non-null body; a successful response
                        // without a body takes the error branch.
                        if (response.isSuccessful() && response.body() != null) {
                            List<User> users = new ArrayList<>();
                            // The parsed AuthorizedPerson entries are converted with User.from in
                            // the order given, so an empty result still reaches showUsers as an
                            // empty list.
                            for (AuthorizedPerson person : ServiceMessageParser.parse(response.body())) {
                                users.add(User.from(person));
                            }
                            getView().showUsers(users);
                        } else {
                            getView().showError(ServiceMessageParser.parseError(response).getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<MAuthorizedPersonListHelper> call, Throwable t) {
                        if (getView() != null) {
                            // Here the throwable, not a response, is parsed for the message shown.
                            getView().showError(ServiceMessageParser.parseError(t).getMessage());
                        }
                    }
                });
    }

    /** Loads the data of the chosen person (identification type id and number). */
    public void validateUser(int idType, long idNumber) {
        // idType is the raw type id and goes to the personal-data endpoint unchanged.
        api.getPersonalInformation(ServiceEndpoints.personalDataInfoUrl(), idType, idNumber)
                .enqueue(new ApiCallback<MPersonalInformationHelper>() {
                    @Override
                    public void onResponse(ApiCall<MPersonalInformationHelper> call, ApiResponse<MPersonalInformationHelper> response) {
                        if (getView() == null) {
                            return;
                        }
                        if (response.isSuccessful() && response.body() != null) {
                            // hideLoading is not called on this path, so the indicator stays up
                            // for whatever the view does next with the person's data.
                            getView().onAuthorizationLoaded(ServiceMessageParser.parse(response.body()));
                        } else {
                            // Data that needs an update still identifies the person.
                            PersonalInformationResult result = ServiceMessageParser.parseErrorPersonalInformation(response);
                            // When the error response still carries personal data, the flow
                            // continues exactly as on success. Only a result without data ends the
                            // step, with its status message.
                            if (result.getPersonalInformation() != null) {
                                getView().onAuthorizationLoaded(result.getPersonalInformation());
                            } else {
                                getView().hideLoading();
                                getView().showError(result.getStatusMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<MPersonalInformationHelper> call, Throwable t) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showError(ServiceMessageParser.parseError(t).getMessage());
                        }
                    }
                });
    }

    /** Loads the menu of the given user type (UserType int value) for a person of this age. */
    public void notifyTypeSelected(int userType, int age) {
        // userType and age go to the menu endpoint as given; no range check is made here.
        api.getMenu(ServiceEndpoints.menuItemListUrl(), userType, age)
                .enqueue(new ApiCallback<MMenuHelper>() {
                    @Override
                    public void onResponse(ApiCall<MMenuHelper> call, ApiResponse<MMenuHelper> response) {
                        if (getView() == null) {
                            return;
                        }
                        if (response.isSuccessful() && response.body() != null) {
                            // The raw MMenuHelper is wrapped in a new UserSelection for the view.
                            // As with the personal-data step, the indicator is left showing on
                            // success.
                            getView().onUserSaved(new UserSelection(response.body()));
                        } else {
                            getView().hideLoading();
                            getView().showError(ServiceMessageParser.parseError(response).getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<MMenuHelper> call, Throwable t) {
                        // Failures of this last step hide the indicator before the error is shown,
                        // so the screen does not stay busy.
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showError(ServiceMessageParser.parseError(t).getMessage());
                        }
                    }
                });
    }
}
