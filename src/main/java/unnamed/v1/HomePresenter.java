/*
 * loadUserData first sets the COVID header, then asks the appointment service whether the stored
 * health center accepts appointments from the app, and passes the yes or no to the view when the
 * answer comes. The scroll position is plain state that the fragment saves and restores, and it
 * lasts as long as the presenter.
 */
package unnamed.v1;

import android.content.Context;

import com.branovio.expedienteunico.models.IdType;
import com.branovio.expedienteunico.models.MHealthCenterAppointment;
import com.branovio.expedienteunico.services.AppointmentService;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.AppPreferences;
import unnamed.HomeView;
import unnamed.ServiceEndpoints;

/**
 * Presenter of the older home menu (HomeFragment): whether the user's health center takes
 * appointments from the app, and the menu's scroll position. The app configures no COVID
 * classification service, so the header shows its default text. In unnamed.v1 because
 * unnamed.HomePresenter is the main version's home presenter.
 */
public class HomePresenter extends MvpPresenter<HomeView> {

    public final AppointmentService appointmentService;
    public final Context context;
    /** Kept while the menu is left for one of its screens. */
    public int scrollPosition;

    @Inject
    public HomePresenter(AppointmentService appointmentService, Context context) {
        this.appointmentService = appointmentService;
        this.context = context;
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    /** The user's menu data, for the identification and user code given. */
    public void loadUserData(IdType idType, long identification, String userCode) {
        if (isViewAttached()) {
            // This runs before the request, so the header is set whatever the request's outcome.
            getView().showCovidClassification(null);
        }
        int centerCode;
        try {
            // The stored center id is a string; a null or non-numeric id makes parseInt throw
            // NumberFormatException, and center 0 is sent instead.
            centerCode = Integer.parseInt(AppPreferences.getInstance().getCenterId(context));
        } catch (NumberFormatException e) {
            centerCode = 0;
        }
        appointmentService.healthCenterAllowRegisterAppointment(ServiceEndpoints.healthCenterCanRegisterAppointmentUrl(),
                centerCode, new Callback<MHealthCenterAppointment>() {
                    @Override
                    public void success(MHealthCenterAppointment answer, Response response) {
                        if (isViewAttached()) {
                            // A null answer counts as not allowed.
                            getView().setCanRegisterAppointment(answer != null && answer.isCenterAllowAppointment());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (isViewAttached()) {
                            // Any request failure also hides the appointment option; no error is
                            // shown.
                            getView().setCanRegisterAppointment(false);
                        }
                    }
                });
    }
}
