/*
 * Paged list screen of appointments, pending or historic depending on the "type" argument.
 * injectDependencies builds the Dagger component, which createPresenter then reads to get the list
 * presenter. fetchPage asks that presenter for a page using the session user's id type and number.
 * Loaded items are sorted by date in showItems and turned into cell models by createViewModel.
 * Tapping one opens a detail activity whose OK result can trigger a refresh.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.AppointmentDetailActivity;
import com.branovio.expedienteunico.models.enums.AppointmentType;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class AppointmentListFragment extends BaseListFragment<CancelRequestData> implements AppointmentListView {

    public AppointmentType appointmentType;
    public boolean refreshData = false;
    public AppointmentManagementComponent screenComponent;

    public AppointmentListFragment() {
        super(R.layout.fragment_list, R.color.appointments_bg_green, R.color.appointments_bg_green,
                true, R.color.appointments_green, true, true, true);
    }

    @Override
    public void initViews() {
        // The "type" argument must be present, since createViewModel switches on this value.
        appointmentType = (AppointmentType) requireArguments().getSerializable("type");
    }

    @Override
    public void fetchPage(int pageNumber) {
        ((AppointmentListPresenter) listPresenter).loadAppointments(appointmentType,
                SessionStore.getSessionUser().getPersonalInformation().getIdType(),
                SessionStore.getSessionUser().getPersonalInformation().getIdNumber(), pageNumber);
    }

    @Override
    public ListCellModel<CancelRequestData> createViewModel(CancelRequestData item) {
        String clinicName = Constants.EMPTY_VALUE;
        String appointmentMonth;
        String appointmentYear;
        String appointmentDay;
        String shortDate = item.getDate();
        String longDate;
        // The date is parsed once here and reused for the day, month and year parts below.
        Date appointmentDate = DateUtils.parseDate(shortDate);
        Integer position = null;

        appointmentMonth = DateUtils.formatMonthName(appointmentDate);
        appointmentYear = DateUtils.formatYear(appointmentDate);
        appointmentDay = DateUtils.formatDayOfMonth(appointmentDate);

        // The long date is formatted from the raw string; a null date yields the empty constant
        // instead.
        longDate = item.getDate() != null ?
                DateUtils.formatLongDateFromString(item.getDate()) : Constants.EMPTY_VALUE;
        switch (appointmentType) {
            case PENDING:
                // Pending rows show the clinic, appending "-" and the clinic detail when each is
                // non-null and not the empty constant, so clinic A with detail 2 becomes "A-2".
                if (item.getClinic() != null && !item.getClinic().toUpperCase().equals(Constants.EMPTY_VALUE)) {
                    clinicName = item.getClinic();
                    if (item.getClinicDetail() != null
                            && !item.getClinicDetail().toUpperCase().equals(Constants.EMPTY_VALUE)) {
                        clinicName = clinicName.concat("-")
                                .concat(item.getClinicDetail());
                    }
                }
                break;
            case HISTORIC:
                // Historic rows use the historic clinic name and show a position only when
                // TextVisibilityHelper.hasPosition allows it; otherwise position stays null.
                clinicName = item.getHistoricClinic() != null && !item.getHistoricClinic().isEmpty() ?
                        item.getHistoricClinic() : Constants.EMPTY_VALUE;
                if (TextVisibilityHelper.hasPosition(item)) {
                    position = item.getPosition();
                }
                break;
        }

        return new AppointmentCellModel(appointmentDay, appointmentMonth,
                appointmentYear, position, item.getService().getName(),
                item.getDescription(), longDate, clinicName, item);
    }

    @Override
    public void onItemSelected(CancelRequestData item) {
        Intent intent = new Intent(requireActivity(),
                AppointmentDetailActivity.class);
        // The item travels as JSON under "selectedAppointment", together with the list type under
        // "type".
        intent.putExtra("selectedAppointment", JsonUtils.toJson(item));
        intent.putExtra("type", appointmentType);

        ActivityOptions options = ActivityOptions
                .makeSceneTransitionAnimation(requireActivity());
        // Request code 777 is matched in onActivityResult to decide whether to refresh.
        startActivityForResult(intent, 777,
                options.toBundle());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 777:
                if (resultCode == Activity.RESULT_OK) {
                    // Only an OK result carrying a true "refreshData" extra reloads the list; a
                    // missing extra counts as false.
                    refreshData = data.getExtras()
                            .getBoolean("refreshData", false);
                    if (refreshData) {
                        refresh(true);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showItems(List<CancelRequestData> items){
        // Historic appointments sort newest first and others oldest first; a pair where either
        // date parses to null compares equal, and Collections.sort is stable, so such items keep
        // their relative order.
        Collections.sort(items, (lhs, rhs) -> {
            Date lhsDate = DateUtils.parseDateTimeAmPm(lhs.getDate());
            Date rhsDate = DateUtils.parseDateTimeAmPm(rhs.getDate());
            if (lhsDate != null && rhsDate != null) {
                if (appointmentType == AppointmentType.HISTORIC) {
                    return rhsDate.compareTo(lhsDate);
                } else {
                    return lhsDate.compareTo(rhsDate);
                }
            }
            return 0;
        });
        super.showItems(items);
    }

    @Override
    public void createPresenter() {
        // Relies on injectDependencies having set screenComponent first.
        listPresenter = screenComponent.getListPresenter();
    }

    /**
     * The built component is kept in screenComponent for createPresenter and also injects this
     * fragment.
     */
    @Override
    public void injectDependencies(AppComponentParent appComponentParent) {
        (screenComponent = DaggerAppointmentManagementComponent
                .builder()
                .appComponentParent(appComponentParent)
                .appModule(new AppModule())
                .build())
                .inject(this);
    }
}
