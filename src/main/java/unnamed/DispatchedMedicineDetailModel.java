/*
 * Bridges the dispatched-medicine HTTP interface and the event bus. Each method builds its call
 * with a ServiceEndpoints URL and the person's id type and number, enqueues it, and turns the
 * outcome into one event. Successful bodies are converted by ServiceMessageParser into domain
 * objects. HTTP errors and transport failures both become a Result through parseError, wrapped in
 * a Failure subclass. Every bus subscriber of an event type receives each post, so the presenters
 * filter events against their own pending state.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.branovio.expedienteunico.models.enums.IdType;
import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.medicines.MDispatchedMedicineDetailHelper;
import com.branovio.expedienteunico.utils.helpers.medicines.MDispatchedMedicineHelper;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Runs the calls of the dispatched medicine screens. Every method returns at once; its outcome is
 * posted on the bus as exactly one success or failure event of this class.
 */
public class DispatchedMedicineDetailModel {

    /**
     * The annotated HTTP interface whose methods return the calls enqueued here.
     */
    public final DispatchedMedicineModel service;
    public final EventBus bus;

    @Inject
    public DispatchedMedicineDetailModel(DispatchedMedicineModel service, EventBus bus) {
        this.service = service;
        this.bus = bus;
    }

    /** One page of the medicines dispatched to the person; the event carries the page asked for. */
    public void loadDispatchedMedicines(long idNumber, IdType idType, final int page) {
        // idType is sent as its numeric getId(). The page is captured by the callback and echoed
        // in the event, so the list presenter can match an answer to its request.
        service.getDispatchedMedicines(ServiceEndpoints.dispatchedMedicineListUrl(), idType.getId(), idNumber, page)
                .enqueue(new ApiCallback<List<MDispatchedMedicineHelper>>() {
                    @Override
                    public void onResponse(ApiCall<List<MDispatchedMedicineHelper>> call,
                                           ApiResponse<List<MDispatchedMedicineHelper>> response) {
                        // Only a 2xx response is parsed; any other status is turned into an error
                        // Result built from the response itself.
                        if (response.isSuccessful()) {
                            bus.post(new DispatchedMedicinesLoaded(page,
                                    ServiceMessageParser.parseDispatchedMedicineList(response.body())));
                        } else {
                            bus.post(new DispatchedMedicinesFailed(ServiceMessageParser.parseError(response)));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<List<MDispatchedMedicineHelper>> call, Throwable t) {
                        // A failure with no response ends in the same event type as an HTTP error,
                        // so subscribers handle both alike.
                        bus.post(new DispatchedMedicinesFailed(ServiceMessageParser.parseError(t)));
                    }
                });
    }

    /**
     * The detail of one dispatch, named by the fields of its list item. The service answers with a
     * list; its first element is the detail, and an empty list is reported as a failure.
     */
    public void loadDetail(long idNumber, IdType idType, long attentionConsecutive, double quantity,
                           int productNumber, Date couponDate, Date prescriptionDate, String prescriptionType,
                           int healthCenterCode) {
        // Both dates are turned into text by PrescriptionCallHelper.formatDate; the other keys go
        // out as given.
        service.getDispatchedMedicineDetail(ServiceEndpoints.dispatchedMedicineDetailUrl(), idType.getId(), idNumber,
                attentionConsecutive, quantity, productNumber, PrescriptionCallHelper.formatDate(couponDate),
                PrescriptionCallHelper.formatDate(prescriptionDate), prescriptionType, healthCenterCode)
                .enqueue(new ApiCallback<List<MDispatchedMedicineDetailHelper>>() {
                    @Override
                    public void onResponse(ApiCall<List<MDispatchedMedicineDetailHelper>> call,
                                           ApiResponse<List<MDispatchedMedicineDetailHelper>> response) {
                        if (!response.isSuccessful()) {
                            bus.post(new DetailFailed(ServiceMessageParser.parseError(response)));
                            return;
                        }
                        // A 2xx answer with no body is treated like an empty list and never
                        // reaches the parser.
                        List<DispatchedMedicineDetail> details = response.body() == null ? null
                                : ServiceMessageParser.parseDispatchedMedicineDetailList(response.body());
                        // An error Result is made from an IllegalStateException here, so the view
                        // shows a message through the same path as a service error.
                        if (details == null || details.isEmpty()) {
                            bus.post(new DetailFailed(ServiceMessageParser.parseError(
                                    new IllegalStateException("No detail for the dispatched medicine"))));
                        } else {
                            // Only the first element is used; any further elements are dropped.
                            bus.post(new DetailLoaded(details.get(0)));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<List<MDispatchedMedicineDetailHelper>> call, Throwable t) {
                        bus.post(new DetailFailed(ServiceMessageParser.parseError(t)));
                    }
                });
    }

    /**
     * Success event of one list page. medicines may be null, which the list presenter replaces
     * with an empty list.
     */
    public static class DispatchedMedicinesLoaded {
        public final int page;
        public final List<DispatchedMedicine> medicines;

        public DispatchedMedicinesLoaded(int page, List<DispatchedMedicine> medicines) {
            this.page = page;
            this.medicines = medicines;
        }
    }

    /**
     * Failure events carry their Result in the PrescriptionCallHelper.Failure base; subscribers
     * read it with getError().
     */
    public static class DispatchedMedicinesFailed extends PrescriptionCallHelper.Failure {
        public DispatchedMedicinesFailed(Result error) {
            super(error);
        }
    }

    /**
     * Success event of the detail call; an empty answer never reaches it.
     */
    public static class DetailLoaded {
        public final DispatchedMedicineDetail detail;

        public DetailLoaded(DispatchedMedicineDetail detail) {
            this.detail = detail;
        }
    }

    public static class DetailFailed extends PrescriptionCallHelper.Failure {
        public DetailFailed(Result error) {
            super(error);
        }
    }
}
