/*
 * Loads one specialty's free days for the older date selector and hands them to its ListDataView.
 * It reads the person's id type and number from SessionManager, asks the appointment service, then
 * flattens the months into single days. The view gets onLoading first, then either onData or
 * onError once the callback answers.
 */
package unnamed;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.appointments.MAvailableMonthHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * The days with free appointments of a specialty at a health center (availableAppointmentUrl),
 * for the older date selector. Each day is shown as its long date.
 */
public class AppointmentDatePresenter extends BasePresenter<ListDataView<AppointmentDate>> {

    public final AppointmentApi api;

    @Inject
    public AppointmentDatePresenter(AppointmentApi api) {
        // Passes null as the event bus; results come back through the Retrofit callback, not
        // through events.
        super(null);
        this.api = api;
    }

    public void loadAppointmentDates(int healthCenterCode, int specialtyServiceCode) {
        // The view may be absent, so each call into it is guarded.
        if (getView() != null) {
            getView().onLoading();
        }
        // The person is always the logged session user, read through the application context.
        SessionManager session = SessionManager.getInstance();
        int idType = session.getIdType(MainApp.getAppContext()).getNumber();
        long idNumber = session.getIdNumber(MainApp.getAppContext());
        api.getAvailableMonths(ServiceEndpoints.availableAppointmentUrl(), idType, idNumber, healthCenterCode,
                specialtyServiceCode, specialtyServiceCode)
                .enqueue(new ApiResultCallback<List<MAvailableMonthHelper>>() {
                    @Override
                    public void onSuccess(List<MAvailableMonthHelper> body) {
                        List<AppointmentDate> dates = new ArrayList<>();
                        if (body != null) {
                            for (AvailableDateGroup month : ServiceMessageParser.parseAvailableMonthList(body)) {
                                // Only AvailableMonth groups carry days; any other kind of group
                                // is skipped.
                                if (!(month instanceof AvailableMonth)) {
                                    continue;
                                }
                                for (AvailabilityItem day : ((AvailableMonth) month).getDays()) {
                                    // Days whose date text can't be parsed are dropped. For
                                    // example, months with 3 and 2 valid days give 5 dates, in the
                                    // order the service sent them.
                                    Date date = DateUtils.parseDate(day.getDate());
                                    if (date != null) {
                                        dates.add(new AppointmentDate(date, DateUtils.formatLongDate(date)));
                                    }
                                }
                            }
                        }
                        // The screen may have closed while the request was running, so the result
                        // is delivered only if a view is still attached.
                        if (getView() != null) {
                            getView().onData(dates);
                        }
                    }

                    @Override
                    public void onError(Result error) {
                        if (getView() != null) {
                            getView().onError(error.getMessage());
                        }
                    }
                });
    }
}
