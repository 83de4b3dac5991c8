/*
 * Wraps MedicalRecordApi calls for the personal data form and reports every outcome on the
 * EventBus instead of returning it. The catalogue loaders all go through load, which parses the
 * body and maps each model to a SelectableItem with map. It then posts CatalogLoaded or
 * CatalogError tagged with the SelectableType, so subscribers can tell concurrent catalogues
 * apart. The address catalogues cascade: cantons need a province code, districts a province and a
 * canton code, and towns all three. Personal information has its own load and save paths, with
 * their own events and error parsers.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.SelectableType;
import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.internal.ServiceMessageHelper;
import com.branovio.expedienteunico.utils.helpers.personalInformation.MPersonalInformationHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import javax.inject.Inject;

/**
 * Loads the catalogues of the personal data pickers (academic level, civil status, occupation,
 * direction type, province, canton, district, town, country), tagged with the catalogue's
 * SelectableType, and loads and saves the personal information. Every call is asynchronous and
 * its outcome is posted as an event.
 */
public class MedicalRecordRepository {

    /** Value of "indEstado" that asks for the active countries only. */
    public static final int ACTIVE_COUNTRIES = 1;

    public final MedicalRecordApi api;
    /**
     * Every result of this class leaves through this bus; none of the methods return data.
     */
    public final EventBus eventBus;

    @Inject
    public MedicalRecordRepository(MedicalRecordApi api, EventBus eventBus) {
        this.api = api;
        this.eventBus = eventBus;
    }

    public void loadAcademicLevels() {
        // Academic levels, occupations and countries build a plain SelectableItem from code and
        // name; the other catalogues use their own item types' from methods.
        load(SelectableType.ACADEMIC_LEVEL_TYPE, api.getAcademicLevels(ServiceEndpoints.academicLevelListUrl()),
                helper -> map(ServiceMessageParser.parse(helper), level -> new SelectableItem(level.getCode(), level.getName())));
    }

    public void loadCivilStatuses() {
        load(SelectableType.CIVIL_STATUS_TYPE, api.getCivilStatuses(ServiceEndpoints.civilStatusListUrl()),
                helper -> map(ServiceMessageParser.parse(helper), CivilStatusItem::from));
    }

    public void loadOccupations() {
        load(SelectableType.OCCUPATION_TYPE, api.getOccupations(ServiceEndpoints.occupationListUrl()),
                helper -> map(ServiceMessageParser.parse(helper), occupation -> new SelectableItem(occupation.getCode(), occupation.getName())));
    }

    public void loadDirectionTypes() {
        load(SelectableType.DIRECTION_TYPE, api.getDirectionTypes(ServiceEndpoints.directionTypeListUrl()),
                helper -> map(ServiceMessageParser.parse(helper), DirectionItem::from));
    }

    public void loadProvinces() {
        load(SelectableType.PROVINCE_TYPE, api.getProvinces(ServiceEndpoints.provinceListUrl()),
                helper -> map(ServiceMessageParser.parse(helper), ProvinceItem::from));
    }

    public void loadCantons(int provinceCode) {
        // Filters by the chosen province's code. The result posts under CANTON_TYPE, so each level
        // of the address cascade arrives as its own event.
        load(SelectableType.CANTON_TYPE, api.getCantons(ServiceEndpoints.cantonListUrl(), provinceCode),
                helper -> map(ServiceMessageParser.parse(helper), CantonItem::from));
    }

    public void loadDistricts(int provinceCode, int cantonCode) {
        // Both parent codes are sent, since the district list depends on the province and the
        // canton together.
        load(SelectableType.DISTRICT_TYPE, api.getDistricts(ServiceEndpoints.districtListUrl(), provinceCode, cantonCode),
                helper -> map(ServiceMessageParser.parse(helper), DistrictItem::from));
    }

    public void loadTowns(int provinceCode, int cantonCode, int districtCode) {
        // All three parent codes are sent; the result posts under TOWN_TYPE.
        load(SelectableType.TOWN_TYPE, api.getTowns(ServiceEndpoints.townListUrl(), provinceCode, cantonCode, districtCode),
                helper -> map(ServiceMessageParser.parse(helper), TownItem::from));
    }

    /** Countries, listed by nationality. */
    public void loadCountries() {
        // The result is tagged NATIONALITY rather than a country type, so subscribers must listen
        // for that tag.
        load(SelectableType.NATIONALITY, api.getCountries(ServiceEndpoints.countryListUrl(), ACTIVE_COUNTRIES),
                helper -> map(ServiceMessageParser.parse(helper), country -> new SelectableItem(country.getCode(), country.getName())));
    }

    /**
     * Loads the personal information of a person; posts PersonalInformationLoaded, or
     * PersonalInformationLoadFailed with the status the service gave.
     */
    public void loadPersonalInformation(int idType, long idNumber) {
        api.getPersonalInformation(ServiceEndpoints.personalDataInfoUrl(), idType, idNumber)
                .enqueue(new ApiCallback<MPersonalInformationHelper>() {
                    @Override
                    public void onResponse(ApiCall<MPersonalInformationHelper> call, ApiResponse<MPersonalInformationHelper> response) {
                        // An HTTP error goes through the personal-information error parser, not
                        // the generic parseError that the catalogues use.
                        if (!response.isSuccessful()) {
                            eventBus.post(new PersonalInformationLoadFailed(ServiceMessageParser.parseErrorPersonalInformation(response)));
                            return;
                        }
                        Patient patient;
                        // A body that can't be turned into a Patient ends as a failure event,
                        // rather than the exception escaping the callback.
                        try {
                            patient = ServiceMessageParser.parse(response.body());
                        } catch (RuntimeException e) {
                            eventBus.post(new PersonalInformationLoadFailed(ServiceMessageParser.getDefaultPersonalInformationMessage(e)));
                            return;
                        }
                        eventBus.post(new PersonalInformationLoaded(patient));
                    }

                    @Override
                    public void onFailure(ApiCall<MPersonalInformationHelper> call, Throwable error) {
                        // A transport failure, such as a lost connection, reuses the default
                        // message built from the throwable.
                        eventBus.post(new PersonalInformationLoadFailed(ServiceMessageParser.getDefaultPersonalInformationMessage(error)));
                    }
                });
    }

    /**
     * Sends the personal information: as an update of the record the service holds, or as the
     * first registration of it. Posts PersonalInformationSaved or PersonalInformationSaveFailed.
     */
    public void savePersonalInformation(Patient patient, boolean update) {
        // The patient is converted before the request is made. An exception here is not caught and
        // reaches the caller, and no event is posted.
        MPersonalInformationHelper body = ServiceMessageParser.parse(patient);
        // When update is true the body goes to the update endpoint, otherwise to the registration
        // endpoint. Both answer with a ServiceMessageHelper.
        ApiCall<ServiceMessageHelper> call = update
                ? api.postPersonalInformationUpdate(ServiceEndpoints.updatePersonalDataInfoUrl(), body)
                : api.postPersonalInformation(ServiceEndpoints.registerPersonalDataInfoUrl(), body);
        call.enqueue(new ApiCallback<ServiceMessageHelper>() {
            @Override
            public void onResponse(ApiCall<ServiceMessageHelper> call, ApiResponse<ServiceMessageHelper> response) {
                if (response.isSuccessful()) {
                    // A successful answer with no body still counts as saved and uses the default
                    // OK message.
                    ServiceMessage message = response.body() != null
                            ? ServiceMessageParser.parse(response.body())
                            : ServiceMessageParser.getDefaultOkServiceMessage();
                    eventBus.post(new PersonalInformationSaved(message));
                } else {
                    // Unlike the load path, save errors use the generic parseError for both HTTP
                    // and transport failures.
                    eventBus.post(new PersonalInformationSaveFailed(ServiceMessageParser.parseError(response)));
                }
            }

            @Override
            public void onFailure(ApiCall<ServiceMessageHelper> call, Throwable error) {
                eventBus.post(new PersonalInformationSaveFailed(ServiceMessageParser.parseError(error)));
            }
        });
    }

    /**
     * Runs the call; a successful body becomes the entries through the converter, and any failure
     * (HTTP error, transport error or a body that can't be read) becomes a CatalogError.
     */
    public <H> void load(final SelectableType type, ApiCall<H> call, final Function<H, List<SelectableItem>> converter) {
        // The request runs asynchronously, so load returns at once.
        call.enqueue(new ApiCallback<H>() {
            @Override
            public void onResponse(ApiCall<H> call, ApiResponse<H> response) {
                if (!response.isSuccessful()) {
                    eventBus.post(new CatalogError(type, ServiceMessageParser.parseError(response)));
                    return;
                }
                List<SelectableItem> items;
                try {
                    // The converter runs inside the try, so a parse error or an exception from any
                    // single element fails the whole catalogue rather than skipping that entry.
                    // For example, a null model reaching level.getCode() throws and becomes a
                    // CatalogError.
                    items = converter.apply(response.body());
                } catch (RuntimeException e) {
                    eventBus.post(new CatalogError(type, ServiceMessageParser.parseError(e)));
                    return;
                }
                // This is posted even when the list is empty, so an empty catalogue still reaches
                // its subscribers.
                eventBus.post(new CatalogLoaded(type, items));
            }

            @Override
            public void onFailure(ApiCall<H> call, Throwable error) {
                eventBus.post(new CatalogError(type, ServiceMessageParser.parseError(error)));
            }
        });
    }

    /**
     * Keeps the models' order. A null list gives an empty result instead of failing, while null
     * elements are passed to the converter as they are.
     */
    public static <T> List<SelectableItem> map(List<T> models, Function<T, ? extends SelectableItem> converter) {
        List<SelectableItem> items = new ArrayList<>();
        if (models != null) {
            for (T model : models) {
                items.add(converter.apply(model));
            }
        }
        return items;
    }
}
