/*
 * Requests the services of one health center and turns each into a ServiceItem for the picker
 * view. load reports the start and enqueues the call. Its callback then sends the item list on
 * success, or a parsed error message on an unsuccessful reply or a transport failure. The view is
 * checked again in the callbacks, since it may detach before the reply arrives.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.common.MServiceListHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the medical services a health center offers appointments for, for the service picker.
 */
public class ServiceTypePresenter extends BasePresenter<DataLoadCallback<SelectableItem>> {

    public final MedicalRecordApi api;

    @Inject
    public ServiceTypePresenter(MedicalRecordApi api) {
        super(null);
        this.api = api;
    }

    public void load(int healthCenterCode) {
        // A view must be attached when load is called, because onLoadStarted is sent without a
        // null check.
        getView().onLoadStarted();
        api.getServices(ServiceEndpoints.serviceListUrl(), healthCenterCode)
                .enqueue(new ApiCallback<MServiceListHelper>() {
                    @Override
                    public void onResponse(ApiCall<MServiceListHelper> call, ApiResponse<MServiceListHelper> response) {
                        if (getView() == null) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            List<SelectableItem> items = new ArrayList<>();
                            // Only each Service's code and name are kept, in the order the parser
                            // returns them; an empty reply gives an empty list.
                            for (Service service : ServiceMessageParser.parse(response.body())) {
                                items.add(new ServiceItem(service.getCode(), service.getName()));
                            }
                            getView().onDataLoaded(items);
                        } else {
                            getView().onError(ServiceMessageParser.parseError(response).getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<MServiceListHelper> call, Throwable t) {
                        if (getView() != null) {
                            getView().onError(ServiceMessageParser.parseError(t).getMessage());
                        }
                    }
                });
    }
}
