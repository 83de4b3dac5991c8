/*
 * Reads its starting state from the hosting activity's intent on the first attach, then fetches
 * the options for the current SelectableType from UserInfoService and hands them to the view.
 * Address choices build up in one MDirection whose codes filter each next request, while a stack
 * of earlier levels lets back reopen them. Appointment options instead read the health center,
 * service and speciality from the request passed in. Results go back by setting the activity
 * result and finishing, so the context must be that Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.MDateForAppointment;
import com.branovio.expedienteunico.models.MDateForAppointmentList;
import com.branovio.expedienteunico.models.personalInformationModels.MCanton;
import com.branovio.expedienteunico.models.personalInformationModels.MDirection;
import com.branovio.expedienteunico.models.personalInformationModels.MDirectionType;
import com.branovio.expedienteunico.models.personalInformationModels.MDistrict;
import com.branovio.expedienteunico.models.personalInformationModels.MHealthCenter;
import com.branovio.expedienteunico.models.personalInformationModels.MPersonalInformationSelectableItem;
import com.branovio.expedienteunico.models.personalInformationModels.MPersonalInformationSelectableList;
import com.branovio.expedienteunico.models.personalInformationModels.MProvince;
import com.branovio.expedienteunico.models.personalInformationModels.MTown;
import com.branovio.expedienteunico.models.personalInformationModels.SelectableType;
import com.branovio.expedienteunico.models.service.MAppoinmentNew;
import com.branovio.expedienteunico.models.service.MAppointmentDays;
import com.branovio.expedienteunico.services.UserInfoService;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.v1.MvpPresenter;

/**
 * The older option selector. The screen is opened with the type of option to choose ("type") and,
 * for an appointment, the request so far (MAppoinmentNew under appointment_info_text), or for an
 * address, the address so far ("directionInfo"). The options of each type come from the personal
 * data tables (UserInfoService).
 *
 * <p>A chosen option of a single-value type closes the screen with RESULT_OK and the option under
 * "typeSelected" (and type_selected_text). An address is chosen level by level: direction type,
 * province, canton, district, town, health center; each choice fills the address and moves on to
 * the next level, and the health center closes the screen with the address under "directionInfo".
 * Back goes to the previous level first.
 */
public class SelectTypeListPresenter extends MvpPresenter<SelectTypeListView> {

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TYPE_SELECTED = "typeSelected";
    public static final String EXTRA_DIRECTION = "directionInfo";
    /**
     * Matches one slash-separated date with a one- or two-digit day and month and a four-digit
     * year, wherever it appears in the text, whatever separates it from the next date.
     */
    public static final Pattern DATE_PATTERN = Pattern.compile("\\d{1,2}/\\d{1,2}/\\d{4}");

    public final Context context;
    public final UserInfoService service;

    /**
     * Null until attachView reads it from the intent. Because loadItems switches on it, calling
     * loadItems before that throws a NullPointerException.
     */
    public SelectableType type;
    public MAppoinmentNew appointmentRequest;
    /**
     * Never null after the first attach with an Activity context; the code helpers below
     * dereference it without a check.
     */
    public MDirection direction;
    /** The address levels chosen before the current one, for going back. */
    public final Deque<SelectableType> previousTypes = new ArrayDeque<>();

    @Inject
    public SelectTypeListPresenter(Context context, UserInfoService service) {
        this.context = context;
        this.service = service;
    }

    @Override
    public void attachView(SelectTypeListView view) {
        super.attachView(view);
        // The intent is read only once. Later attaches keep the current level, the stack and the
        // address built so far.
        if (type == null && context instanceof Activity) {
            Intent intent = ((Activity) context).getIntent();
            int typeIndex = intent.getIntExtra(EXTRA_TYPE, 0);
            // An out-of-range index falls back to the first constant, and so does a missing extra,
            // whose default is 0.
            type = typeIndex >= 0 && typeIndex < SelectableType.values().length
                    ? SelectableType.values()[typeIndex] : SelectableType.values()[0];
            appointmentRequest = intent.getParcelableExtra(context.getString(R.string.appointment_info_text));
            direction = intent.getParcelableExtra(EXTRA_DIRECTION);
            // An empty address is created when none was passed, so the address levels start from
            // scratch.
            if (direction == null) {
                direction = new MDirection();
            }
        }
    }

    public MDirection getDirection() {
        return direction;
    }

    /** Loads the options of the current type. */
    public void loadItems() {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        // Each address level sends the codes chosen so far, and any level not yet chosen is sent
        // as 0.
        switch (type) {
            case CIVIL_STATUS_TYPE:
                service.getCivilStatusList(ServiceEndpoints.civilStatusListUrl(), callback());
                break;
            case ACADEMIC_LEVEL_TYPE:
                service.getAcademicLevelList(ServiceEndpoints.academicLevelListUrl(), callback());
                break;
            case OCCUPATION_TYPE:
                service.getOccupationList(ServiceEndpoints.occupationListUrl(), callback());
                break;
            case DIRECTION_TYPE:
                service.getDirectionTypeList(ServiceEndpoints.directionTypeListUrl(), callback());
                break;
            case PROVINCE_TYPE:
                service.getProvinceList(ServiceEndpoints.provinceListUrl(), callback());
                break;
            case CANTON_TYPE:
                service.getCantonList(ServiceEndpoints.cantonListUrl(), provinceCode(), callback());
                break;
            case DISTRICT_TYPE:
                service.getDistrictList(ServiceEndpoints.districtListUrl(), provinceCode(), cantonCode(), callback());
                break;
            case TOWN_TYPE:
                service.getTownList(ServiceEndpoints.townListUrl(), provinceCode(), cantonCode(), districtCode(),
                        callback());
                break;
            case HEALTH_CENTER_TYPE:
                service.getHealthCenterList(ServiceEndpoints.healthCenterListUrl(), provinceCode(), cantonCode(),
                        districtCode(), townCode(), callback());
                break;
            case SERVICE_TYPE:
                // The service list is filtered by health center, taken from the appointment
                // request first and from the address otherwise.
                service.getServiceList(ServiceEndpoints.serviceListUrl(), healthCenterCode(), callback());
                break;
            case SPECIALITY_TYPE:
                // When the request has no service yet, the speciality list is asked for with
                // service code 0.
                service.getSpecialityList(ServiceEndpoints.specialityListUrl(), healthCenterCode(),
                        appointmentRequest != null && appointmentRequest.getService() != null
                                ? appointmentRequest.getService().getCode() : 0, callback());
                break;
            case DATE_TYPE:
                // The available days arrive as a single text, so this case uses its own callback,
                // which converts the text with toDateList before showing it.
                service.getAppointmentDays(ServiceEndpoints.availableDaysUrl(), healthCenterCode(),
                        appointmentRequest != null && appointmentRequest.getSpeciality() != null
                                ? appointmentRequest.getSpeciality().getCode() : 0,
                        new Callback<MAppointmentDays>() {
                            @Override
                            public void success(MAppointmentDays days, Response response) {
                                showItems(toDateList(days));
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                showFailure(error);
                            }
                        });
                break;
            default:
                // The relationship types have no table service of their own.
                getView().showErrorMessage(context.getString(R.string.server_error_general_message));
                break;
        }
    }

    /**
     * An option was chosen. Address levels fill the address and move on; any other option, and
     * the health center that ends an address, closes the screen with the choice.
     */
    public void onItemSelected(SelectableType selectedType, MPersonalInformationSelectableItem option) {
        // A null selectedType means the option belongs to the level currently shown.
        SelectableType current = selectedType != null ? selectedType : type;
        SelectableType next = null;
        switch (current) {
            case DIRECTION_TYPE:
                // Each cast assumes the option is of that level's own model class; an option of
                // any other class throws ClassCastException.
                direction.setType((MDirectionType) option);
                next = SelectableType.PROVINCE_TYPE;
                break;
            case PROVINCE_TYPE:
                direction.setProvince((MProvince) option);
                next = SelectableType.CANTON_TYPE;
                break;
            case CANTON_TYPE:
                direction.setCanton((MCanton) option);
                next = SelectableType.DISTRICT_TYPE;
                break;
            case DISTRICT_TYPE:
                direction.setDistrict((MDistrict) option);
                next = SelectableType.TOWN_TYPE;
                break;
            case TOWN_TYPE:
                direction.setTown((MTown) option);
                next = SelectableType.HEALTH_CENTER_TYPE;
                break;
            case HEALTH_CENTER_TYPE:
                // The health center ends the address, so next stays null and the screen closes
                // below.
                direction.setHealthCenter((MHealthCenter) option);
                break;
            default:
                break;
        }
        // For example, choosing a province pushes PROVINCE_TYPE, makes CANTON_TYPE current and
        // loads the cantons with that province's code. No result is set while the address is
        // unfinished.
        if (next != null) {
            previousTypes.push(current);
            type = next;
            if (isViewAttached()) {
                getView().onTypeSelected(next);
            }
            loadItems();
            return;
        }
        Intent result = new Intent();
        // Only the end of an address sends the whole direction; single-value types send just the
        // option.
        if (current == SelectableType.HEALTH_CENTER_TYPE) {
            result.putExtra(EXTRA_DIRECTION, direction);
        }
        result.putExtra(EXTRA_TYPE_SELECTED, option);
        // The same option is also stored under the key named by the string resource, next to the
        // fixed key.
        result.putExtra(context.getString(R.string.type_selected_text), option);
        // With a non-Activity context no result is set and the screen does not finish.
        if (context instanceof Activity) {
            ((Activity) context).setResult(Activity.RESULT_OK, result);
            ((Activity) context).finish();
        }
    }

    /** False while a previous address level is open again (back stays on the screen). */
    public boolean canGoBack() {
        // With no earlier level stored, the caller may leave the screen.
        if (previousTypes.isEmpty()) {
            return true;
        }
        // The reopened level's earlier choice stays in the address until a new choice overwrites
        // it, and deeper levels also keep their old values until they are chosen again.
        type = previousTypes.pop();
        if (isViewAttached()) {
            getView().onTypeSelected(type);
        }
        loadItems();
        return false;
    }

    public <T extends MPersonalInformationSelectableList> Callback<T> callback() {
        // One generic callback serves every table list; both of its outcomes check that the view
        // is still attached before using it.
        return new Callback<T>() {
            @Override
            public void success(T list, Response response) {
                showItems(list);
            }

            @Override
            public void failure(RetrofitError error) {
                showFailure(error);
            }
        };
    }

    public void showItems(MPersonalInformationSelectableList list) {
        if (!isViewAttached()) {
            return;
        }
        getView().setItems(list);
        getView().onDataLoaded();
    }

    public void showFailure(RetrofitError error) {
        if (isViewAttached()) {
            // The view receives the raw error first, then a readable message built from it by
            // RetrofitErrors.
            getView().onError(error);
            getView().showErrorMessage(RetrofitErrors.message(error));
        }
    }

    /** The days of the service's text ("dd/MM/yyyy" dates in any separators), as options. */
    public static MDateForAppointmentList toDateList(MAppointmentDays days) {
        List<MDateForAppointment> dates = new ArrayList<>();
        // Null days or a null text give an empty list.
        if (days != null && days.getAppointmentDays() != null) {
            Matcher matcher = DATE_PATTERN.matcher(days.getAppointmentDays());
            while (matcher.find()) {
                Date date = DateUtils.parseDate(matcher.group());
                // Matches that DateUtils cannot parse are skipped, and the dates that remain keep
                // the order they had in the text.
                if (date != null) {
                    dates.add(new MDateForAppointment(date));
                }
            }
        }
        return new MDateForAppointmentList(dates);
    }

    /**
     * Each code helper returns 0 when its level has not been chosen yet.
     */
    public int provinceCode() {
        return direction.getProvince() != null ? direction.getProvince().getCode() : 0;
    }

    public int cantonCode() {
        return direction.getCanton() != null ? direction.getCanton().getCode() : 0;
    }

    public int districtCode() {
        return direction.getDistrict() != null ? direction.getDistrict().getCode() : 0;
    }

    public int townCode() {
        return direction.getTown() != null ? direction.getTown().getCode() : 0;
    }

    /** The appointment's health center, or the address's. */
    public int healthCenterCode() {
        // The appointment request's center takes priority. The address's center is used only when
        // the request or its center is missing, and 0 is returned when neither has one.
        if (appointmentRequest != null && appointmentRequest.getHealthCenter() != null) {
            return appointmentRequest.getHealthCenter().getCode();
        }
        return direction.getHealthCenter() != null ? direction.getHealthCenter().getCode() : 0;
    }
}
