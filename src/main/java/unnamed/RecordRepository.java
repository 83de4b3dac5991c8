/*
 * saveRecord only forwards its four arguments, unchanged and in the same order, to
 * ServiceCallHelper.loadAllergies and returns nothing. Any answer therefore arrives later through
 * the bus events the class comment names, never as a return value.
 */
package unnamed;

import javax.inject.Inject;

/**
 * Loads the allergy record of a person through ServiceCallHelper; the answer arrives on the bus as
 * Events.AllergiesLoaded (a ProcessEvent) or Events.AllergiesLoadFailed (a SessionEvent).
 */
public class RecordRepository {

    public final ServiceCallHelper serviceCallHelper;

    @Inject
    public RecordRepository(ServiceCallHelper serviceCallHelper) {
        this.serviceCallHelper = serviceCallHelper;
    }

    /**
     * idType and idNumber identify the person, userCode is the requesting user's code and page the
     * page of the record to load.
     */
    public void saveRecord(int idType, long idNumber, String userCode, int page) {
        serviceCallHelper.loadAllergies(idType, idNumber, userCode, page);
    }
}
