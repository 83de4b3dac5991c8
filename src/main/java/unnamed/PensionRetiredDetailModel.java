/*
 * Runs the retired pension request through PensionCalls.load, so its result reaches subscribers as
 * a bus event rather than as a return value.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads the pension of a retired person; posts PensionListLoaded or PensionListError of kind
 * RETIRED_PENSION.
 */
public class PensionRetiredDetailModel {

    public final PensionRetiredModel api;
    public final EventBus eventBus;

    public PensionRetiredDetailModel(PensionRetiredModel api, EventBus eventBus) {
        this.api = api;
        this.eventBus = eventBus;
    }

    public void loadPension(int idType, long idNumber) {
        // The whole list answer is handed to ServiceMessageParser.parseRetiredPensionList; a null
        // body posts an empty list.
        PensionCalls.load(eventBus, PensionListKind.RETIRED_PENSION,
                api.getRetiredPension(ServiceEndpoints.retiredPensionDetailUrl(), idType, idNumber),
                ServiceMessageParser::parseRetiredPensionList);
    }
}
