/*
 * Turns each pharmacy request into an enqueued PrescriptionService call whose callback posts an
 * event on the shared bus. Every load method follows the same path: it builds the call from a
 * ServiceEndpoints URL and the arguments, then enqueues it. A successful response has its body
 * converted by ServiceMessageParser. An unsuccessful response or a transport failure becomes the
 * matching Failure subclass, with its Result also built by ServiceMessageParser. Subscribers must
 * tell for themselves which event answers their request, which is why some events carry the type
 * or page asked for.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.branovio.expedienteunico.models.enums.IdType;
import com.branovio.expedienteunico.models.enums.PrescriptionType;
import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.internal.ServiceMessageHelper;
import com.branovio.expedienteunico.utils.helpers.medicines.MDeliveryStatusHelper;
import com.branovio.expedienteunico.utils.helpers.medicines.MPrescriptionAvailableDayHelper;
import com.branovio.expedienteunico.utils.helpers.medicines.MPrescriptionHelper;
import com.branovio.expedienteunico.utils.helpers.medicines.MPrescriptionMedicineHelper;
import com.branovio.expedienteunico.utils.helpers.validation.MValidationRightHelper;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Runs the pharmacy calls of the prescription screens. Every method returns at once; its outcome
 * is posted on the bus as exactly one success or failure event of this class.
 */
public class PrescriptionCallHelper {

    public final PrescriptionService service;
    /**
     * Posting here reaches every subscriber registered on this bus, not only the caller, so
     * several presenters may see each event.
     */
    public final EventBus bus;

    @Inject
    public PrescriptionCallHelper(PrescriptionService service, EventBus bus) {
        this.service = service;
        this.bus = bus;
    }

    /** The insurance status of the person, for the banner of the prescription list. */
    public void loadPersonStatus(IdType idType, long idNumber) {
        // IdType is sent as its getId() value, and the response body is converted to one
        // PersonStatus.
        service.getValidationRight(ServiceEndpoints.rightsValidationUrl(), idType.getId(), idNumber)
                .enqueue(new ApiCallback<MValidationRightHelper>() {
                    @Override
                    public void onResponse(ApiCall<MValidationRightHelper> call, ApiResponse<MValidationRightHelper> response) {
                        // An unsuccessful response still arrives here rather than in onFailure,
                        // and each branch posts exactly one event.
                        if (response.isSuccessful()) {
                            PersonStatus status = ServiceMessageParser.parse(response.body());
                            bus.post(new PersonStatusLoaded(status));
                        } else {
                            bus.post(new PersonStatusFailed(ServiceMessageParser.parseError(response)));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<MValidationRightHelper> call, Throwable t) {
                        // The Throwable is turned into the same Result type as an error response,
                        // so subscribers handle both failures alike.
                        bus.post(new PersonStatusFailed(ServiceMessageParser.parseError(t)));
                    }
                });
    }

    /** The prescriptions of one tab; the events carry the type so each tab takes only its own. */
    public void loadPreparations(IdType idType, long idNumber, final PrescriptionType type) {
        // The tab's type goes out as getIntValue(); the anonymous callback captures it and puts it
        // in both events.
        service.getPreparations(ServiceEndpoints.availableDaysUrl(), idType.getId(), idNumber, type.getIntValue())
                .enqueue(new ApiCallback<List<MPrescriptionAvailableDayHelper>>() {
                    @Override
                    public void onResponse(ApiCall<List<MPrescriptionAvailableDayHelper>> call,
                                           ApiResponse<List<MPrescriptionAvailableDayHelper>> response) {
                        if (response.isSuccessful()) {
                            // parsePrescriptionAvailableDayList turns the available-day items into
                            // MedicalPrescription entries.
                            bus.post(new PreparationsLoaded(type,
                                    ServiceMessageParser.parsePrescriptionAvailableDayList(response.body())));
                        } else {
                            bus.post(new PreparationsFailed(type, ServiceMessageParser.parseError(response)));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<List<MPrescriptionAvailableDayHelper>> call, Throwable t) {
                        bus.post(new PreparationsFailed(type, ServiceMessageParser.parseError(t)));
                    }
                });
    }

    /**
     * Loads the medicines of one prescription; the events carry no key naming the prescription
     * asked for.
     */
    public void loadMedicines(int serviceSpecialtyCode, int dispatchCode, int healthCenterCode, String identifier,
                              String token, long attentionConsecutive, Date prescriptionDate) {
        // The prescription date is sent through formatDate, so a null date goes out as null.
        service.getMedicines(ServiceEndpoints.medicalPrescriptionMedicineListUrl(), serviceSpecialtyCode, dispatchCode,
                healthCenterCode, identifier, token, attentionConsecutive, formatDate(prescriptionDate))
                .enqueue(new ApiCallback<List<MPrescriptionMedicineHelper>>() {
                    @Override
                    public void onResponse(ApiCall<List<MPrescriptionMedicineHelper>> call,
                                           ApiResponse<List<MPrescriptionMedicineHelper>> response) {
                        if (response.isSuccessful()) {
                            // parsePrescriptionMedicineList converts the body list into
                            // PrescriptionMedicine items.
                            bus.post(new MedicinesLoaded(ServiceMessageParser.parsePrescriptionMedicineList(response.body())));
                        } else {
                            bus.post(new MedicinesFailed(ServiceMessageParser.parseError(response)));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<List<MPrescriptionMedicineHelper>> call, Throwable t) {
                        bus.post(new MedicinesFailed(ServiceMessageParser.parseError(t)));
                    }
                });
    }

    /**
     * Asks for a prescription to be prepared; earlyPreparation and pickupHealthCenterCode pass
     * through unchanged, and the answer becomes one ServiceMessage.
     */
    public void requestPreparation(String identifier, String token, long attentionConsecutive, Date prescriptionDate,
                                   int earlyPreparation, int pickupHealthCenterCode) {
        service.prepare(ServiceEndpoints.prepareMedicalPrescriptionUrl(), identifier, token, attentionConsecutive,
                formatDate(prescriptionDate), earlyPreparation, pickupHealthCenterCode)
                .enqueue(new ApiCallback<ServiceMessageHelper>() {
                    @Override
                    public void onResponse(ApiCall<ServiceMessageHelper> call, ApiResponse<ServiceMessageHelper> response) {
                        if (response.isSuccessful()) {
                            bus.post(new PreparationRequested(ServiceMessageParser.parse(response.body())));
                        } else {
                            bus.post(new PreparationRequestFailed(ServiceMessageParser.parseError(response)));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<ServiceMessageHelper> call, Throwable t) {
                        bus.post(new PreparationRequestFailed(ServiceMessageParser.parseError(t)));
                    }
                });
    }

    public void loadPreparationStatus(int dispatchCode, String preparation, String serviceSpecialty,
                                      String healthCenter, IdType idType, long idNumber, int actionApp) {
        // idType is sent as getId() while the other codes go through as given; the body becomes a
        // list of DeliveryStatus steps.
        service.getPreparationStatus(ServiceEndpoints.medicalPrescriptionPreparationStatusUrl(), dispatchCode,
                preparation, serviceSpecialty, healthCenter, idType.getId(), idNumber, actionApp)
                .enqueue(new ApiCallback<List<MDeliveryStatusHelper>>() {
                    @Override
                    public void onResponse(ApiCall<List<MDeliveryStatusHelper>> call,
                                           ApiResponse<List<MDeliveryStatusHelper>> response) {
                        if (response.isSuccessful()) {
                            bus.post(new PreparationStatusLoaded(ServiceMessageParser.parseDeliveryStatusList(response.body())));
                        } else {
                            bus.post(new PreparationStatusFailed(ServiceMessageParser.parseError(response)));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<List<MDeliveryStatusHelper>> call, Throwable t) {
                        bus.post(new PreparationStatusFailed(ServiceMessageParser.parseError(t)));
                    }
                });
    }

    /** One page of the medicines prescribed to the person; the event carries the page asked for. */
    public void loadPrescribedMedicines(IdType idType, long idNumber, String userCode, final int page) {
        // page is captured by the callback so the loaded event can name it; the failure events get
        // no page.
        service.getPrescriptions(ServiceEndpoints.prescriptionListUrl(), idType.getId(), idNumber, userCode, page)
                .enqueue(new ApiCallback<List<MPrescriptionHelper>>() {
                    @Override
                    public void onResponse(ApiCall<List<MPrescriptionHelper>> call,
                                           ApiResponse<List<MPrescriptionHelper>> response) {
                        if (response.isSuccessful()) {
                            bus.post(new PrescribedMedicinesLoaded(page,
                                    ServiceMessageParser.parsePrescriptionList(response.body())));
                        } else {
                            // An error answer for any page yields the same page-less failure, so
                            // the presenter takes it whenever a page is pending.
                            bus.post(new PrescribedMedicinesFailed(ServiceMessageParser.parseError(response)));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<List<MPrescriptionHelper>> call, Throwable t) {
                        bus.post(new PrescribedMedicinesFailed(ServiceMessageParser.parseError(t)));
                    }
                });
    }

    /** Dates go to the services as dd/MM/yyyy; a missing date is left out of the request. */
    public static String formatDate(Date date) {
        // DateUtils.formatDate is reached only for a non-null date.
        return date == null ? null : DateUtils.formatDate(date);
    }

    /**
     * Base of every failure event, so a subscriber reads the error the same way from each of them
     * through getError().
     */
    public static class Failure {
        public final Result error;

        public Failure(Result error) {
            this.error = error;
        }

        public Result getError() {
            return error;
        }
    }

    public static class PersonStatusLoaded {
        public final PersonStatus status;

        public PersonStatusLoaded(PersonStatus status) {
            this.status = status;
        }
    }

    /**
     * Failure of the status lookup; PreparationPresenter clears its status flag on it without
     * telling the view.
     */
    public static class PersonStatusFailed extends Failure {
        public PersonStatusFailed(Result error) {
            super(error);
        }
    }

    /**
     * Carries the type asked for, so PreparationPresenter can drop answers meant for another tab.
     */
    public static class PreparationsLoaded {
        public final PrescriptionType type;
        public final List<MedicalPrescription> prescriptions;

        /**
         * The list is kept as given, not copied.
         */
        public PreparationsLoaded(PrescriptionType type, List<MedicalPrescription> prescriptions) {
            this.type = type;
            this.prescriptions = prescriptions;
        }
    }

    /**
     * Repeats the type so failures can be matched the same way as PreparationsLoaded.
     */
    public static class PreparationsFailed extends Failure {
        public final PrescriptionType type;

        public PreparationsFailed(PrescriptionType type, Result error) {
            super(error);
            this.type = type;
        }
    }

    /**
     * Carries only the list, with nothing naming the prescription it belongs to.
     */
    public static class MedicinesLoaded {
        public final List<PrescriptionMedicine> medicines;

        public MedicinesLoaded(List<PrescriptionMedicine> medicines) {
            this.medicines = medicines;
        }
    }

    public static class MedicinesFailed extends Failure {
        public MedicinesFailed(Result error) {
            super(error);
        }
    }

    /**
     * Holds the one ServiceMessage parsed from the answer body.
     */
    public static class PreparationRequested {
        public final ServiceMessage message;

        public PreparationRequested(ServiceMessage message) {
            this.message = message;
        }
    }

    public static class PreparationRequestFailed extends Failure {
        public PreparationRequestFailed(Result error) {
            super(error);
        }
    }

    /**
     * Steps of the preparation's delivery, in the order the parser returns them.
     */
    public static class PreparationStatusLoaded {
        public final List<DeliveryStatus> steps;

        public PreparationStatusLoaded(List<DeliveryStatus> steps) {
            this.steps = steps;
        }
    }

    /**
     * Failure of the delivery-status lookup, holding only the Result.
     */
    public static class PreparationStatusFailed extends Failure {
        public PreparationStatusFailed(Result error) {
            super(error);
        }
    }

    /**
     * Carries the page asked for, which PrescribedMedicineListPresenter compares with the page it
     * is waiting on.
     */
    public static class PrescribedMedicinesLoaded {
        public final int page;
        public final List<Prescription> prescriptions;

        /**
         * Page and list are stored as given; the list may be null, and the presenter replaces a
         * null list with an empty one.
         */
        public PrescribedMedicinesLoaded(int page, List<Prescription> prescriptions) {
            this.page = page;
            this.prescriptions = prescriptions;
        }
    }

    /**
     * Carries no page, unlike PrescribedMedicinesLoaded.
     */
    public static class PrescribedMedicinesFailed extends Failure {
        public PrescribedMedicinesFailed(Result error) {
            super(error);
        }
    }
}
