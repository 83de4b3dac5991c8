/*
 * Presenter for the profile editor, holding the information being edited and a saving mode. The
 * information comes either from the caller or from UserInfoService; either way show() stores it,
 * saves a copy in the DeviceInfo singleton and lets the view edit it. isValid is a pure check the
 * screen can run before savePersonalInformation. A successful save refreshes both the held
 * information and the stored copy, and the mode decides between the register and update endpoints.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.MPersonalInformation;
import com.branovio.expedienteunico.models.enums.PersonalInformationType;
import com.branovio.expedienteunico.services.UserInfoService;
import com.branovio.expedienteunico.services.UserService;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.v1.MvpPresenter;
import unnamed.v1.SessionValues;

/**
 * The older profile editor: loads the information (or takes the one given), keeps an untouched
 * copy in DeviceInfo.personalInformation to tell whether anything changed, checks and saves it
 * (registered when CREATING, updated otherwise).
 */
public class ProfileEditPresenter extends MvpPresenter<ProfileEditView> {

    public final UserInfoService service;
    public final UserService userService;
    public final Context context;
    /**
     * Defaults to EDITING, so saves go to the update endpoint unless setPersonalInformationType
     * set CREATING first.
     */
    public PersonalInformationType personalInformationType = PersonalInformationType.EDITING;
    public MPersonalInformation personalInformation;

    @Inject
    public ProfileEditPresenter(UserInfoService service, UserService userService, Context context) {
        this.service = service;
        this.userService = userService;
        this.context = context;
    }

    public void setPersonalInformationType(PersonalInformationType type) {
        // A null type is ignored and the previous mode stays.
        if (type != null) {
            personalInformationType = type;
        }
    }

    public MPersonalInformation getPersonalInformation() {
        return personalInformation;
    }

    /** Shows the given information, or loads the user's when none is given. */
    public void loadPersonalInformation(MPersonalInformation information) {
        // Given information is shown without any request, and its copy is still stored as the
        // untouched snapshot.
        if (information != null) {
            show(information);
            return;
        }
        if (isViewAttached()) {
            getView().showLoading();
        }
        service.getPersonalInformation(ServiceEndpoints.personalDataInfoUrl(), SessionValues.idType(context),
                SessionValues.idNumber(context), new Callback<MPersonalInformation>() {
                    @Override
                    public void success(MPersonalInformation loaded, Response response) {
                        // An empty body becomes a blank MPersonalInformation, so the editor still
                        // opens, with empty fields.
                        show(loaded != null ? loaded : new MPersonalInformation());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Loading is hidden here because show() is never reached on failure.
                        if (isViewAttached()) {
                            getView().hideLoading();
                            getView().showError(context.getString(R.string.general_error_message));
                        }
                    }
                });
    }

    private void show(MPersonalInformation information) {
        personalInformation = information;
        // The snapshot lives in the app-wide singleton, so whatever later reads DeviceInfo sees
        // the last shown or saved information, not the edited one.
        DeviceInfo.getInstance().personalInformation = copy(information);
        // State and snapshot are stored even without a view, so a view that attaches later can
        // still read getPersonalInformation.
        if (!isViewAttached()) {
            return;
        }
        getView().showPersonalInformation(information);
        getView().enableEditing();
        getView().hideLoading();
    }

    /**
     * A separate copy, so later edits of the shown information do not reach it; null when the
     * information lacks a part copy() needs (then any save counts as a change).
     */
    static MPersonalInformation copy(MPersonalInformation information) {
        // Only a NullPointerException from copy() is caught; any other exception still propagates
        // to the caller.
        try {
            return information.copy();
        } catch (NullPointerException incomplete) {
            return null;
        }
    }

    /** At least one phone, a valid e-mail and, with an address, its description. */
    public boolean isValid(MPersonalInformation information) {
        // Missing information or a missing phone list fails at once, before any phone is read.
        if (information == null || information.getPhoneList() == null) {
            return false;
        }
        // A phone number of -1 counts as absent: a cell phone of -1 with a home phone of 5 passes,
        // while both at -1 fail.
        boolean hasPhone = information.getPhoneList().getCellPhone().getPhoneNumber() != -1
                || information.getPhoneList().getHomePhone().getPhoneNumber() != -1;
        // No address at all passes; an address whose description is empty fails.
        boolean hasDescription = information.getDirection() == null
                || !ValidationUtils.isEmpty(information.getDirection().getDescription());
        // All three must hold; a missing e-mail fails even when the phones and address are fine.
        return hasPhone && ValidationUtils.isValidEmail(information.getEmail()) && hasDescription;
    }

    public void savePersonalInformation(MPersonalInformation information) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        Callback<Response> callback = new Callback<Response>() {
            @Override
            public void success(Response body, Response response) {
                // The held information and the snapshot change only on success, so a failed save
                // keeps the previous snapshot.
                personalInformation = information;
                DeviceInfo.getInstance().personalInformation = copy(information);
                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().onDataSaved();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().showError(context.getString(R.string.general_error_message));
                }
            }
        };
        // CREATING registers the information, and any other mode updates it; both calls share the
        // same callback.
        if (personalInformationType == PersonalInformationType.CREATING) {
            service.registerPersonalInformation(ServiceEndpoints.registerPersonalDataInfoUrl(), information, callback);
        } else {
            service.updatePersonalInformation(ServiceEndpoints.updatePersonalDataInfoUrl(), information, callback);
        }
    }

    /** Closes the session on the server (the screen clears it locally right away). */
    public void logout(String deviceId) {
        // Sends the stored id number and the session token; both outcomes are ignored, so the
        // screen gets no result from this call.
        userService.logout(ServiceEndpoints.logoutUrl(), SessionValues.idNumber(context), KeyProvider.getSessionToken(),
                new Callback<JsonObject>() {
                    @Override
                    public void success(JsonObject answer, Response response) {
                    }

                    @Override
                    public void failure(RetrofitError error) {
                    }
                });
    }
}
