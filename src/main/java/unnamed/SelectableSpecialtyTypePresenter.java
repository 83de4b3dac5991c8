/*
 * Requests the specialties of a service at a health center and turns each into a selectable item
 * for the picker view. loadSpecialties reports the start and enqueues the call. The callback then
 * sends either the item list or an error message built by ServiceMessageParser. Both callbacks
 * check the view again, because it can detach while the request is in flight.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.common.MSpecialityListHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the specialties of one service at a health center, for the specialty picker.
 */
public class SelectableSpecialtyTypePresenter extends BasePresenter<DataLoadCallback<SelectableItem>> {

    public final MedicalRecordApi api;

    @Inject
    public SelectableSpecialtyTypePresenter(MedicalRecordApi api) {
        super(null);
        this.api = api;
    }

    /**
     * A view must already be attached when this is called, since onLoadStarted is sent without a
     * null check.
     */
    public void loadSpecialties(int healthCenterCode, int serviceCode) {
        getView().onLoadStarted();
        api.getSpecialities(ServiceEndpoints.specialityListUrl(), healthCenterCode, serviceCode)
                .enqueue(new ApiCallback<MSpecialityListHelper>() {
                    @Override
                    public void onResponse(ApiCall<MSpecialityListHelper> call,
                                           ApiResponse<MSpecialityListHelper> response) {
                        if (getView() == null) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            List<SelectableItem> items = new ArrayList<>();
                            // Each parsed Speciality becomes one Specialty item, in the parser's
                            // order; an empty reply yields an empty list, not an error.
                            for (Speciality speciality : ServiceMessageParser.parse(response.body())) {
                                items.add(new Specialty(speciality.getCodeService(), speciality.getName(),
                                        speciality.getCode()));
                            }
                            getView().onDataLoaded(items);
                        } else {
                            // An unsuccessful HTTP reply is reported only through its parsed error
                            // message.
                            getView().onError(ServiceMessageParser.parseError(response).getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<MSpecialityListHelper> call, Throwable t) {
                        if (getView() != null) {
                            getView().onError(ServiceMessageParser.parseError(t).getMessage());
                        }
                    }
                });
    }
}
