/*
 * Runs the three risk condition calls asynchronously through RiskConditionsApi and reports each
 * outcome only as an event on the bus, never by return value. ServiceMessageParser converts each
 * response before it is wrapped: the catalog into a list, the person's data into
 * RiskConditionsData. Subscribers tell results apart by event type, and failures by the saving
 * flag. Both loads post Failed with saving false, so a failed catalog load looks the same as a
 * failed person load.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.internal.ServiceMessageHelper;
import com.branovio.expedienteunico.utils.helpers.riskConditions.MRiskConditionListHelper;
import com.branovio.expedienteunico.utils.helpers.riskConditions.MUserRiskConditionHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Risk condition calls. Each posts exactly one event on the bus: the catalog, the person's
 * stored data, the save, or the failure of any of them.
 */
public class RiskConditionsRepository {

    /**
     * Event with the parsed catalog list.
     */
    public static class CatalogLoaded {
        public final List<RiskCondition> riskConditions;

        public CatalogLoaded(List<RiskCondition> riskConditions) {
            this.riskConditions = riskConditions;
        }
    }

    /**
     * Event with the person's stored conditions and opinions.
     */
    public static class UserDataLoaded {
        public final RiskConditionsData data;

        public UserDataLoaded(RiskConditionsData data) {
            this.data = data;
        }
    }

    /**
     * Carries nothing; its arrival alone means the save succeeded.
     */
    public static class Saved {
    }

    /** A failed call; saving tells a failed save apart from a failed load. */
    public static class Failed {
        public final Result error;
        public final boolean saving;

        public Failed(Result error, boolean saving) {
            this.error = error;
            this.saving = saving;
        }
    }

    public final RiskConditionsApi api;
    public final EventBus eventBus;

    public RiskConditionsRepository(RiskConditionsApi api, EventBus eventBus) {
        this.api = api;
        this.eventBus = eventBus;
    }

    /**
     * Fetches the whole catalog; the request has no parameters besides the path.
     */
    public void loadCatalog() {
        api.getRiskConditions(ServiceEndpoints.riskConditionsUrl())
                .enqueue(new ApiResultCallback<MRiskConditionListHelper>() {
                    @Override
                    public void onSuccess(MRiskConditionListHelper body) {
                        eventBus.post(new CatalogLoaded(ServiceMessageParser.parse(body)));
                    }

                    @Override
                    public void onError(Result error) {
                        eventBus.post(new Failed(error, false));
                    }
                });
    }

    /**
     * idType and personType are numeric codes sent as they are.
     */
    public void loadUserData(int idType, long idNumber, int personType) {
        api.getUserRiskConditions(ServiceEndpoints.userRiskConditionsUrl(), idType, idNumber, personType)
                .enqueue(new ApiResultCallback<MUserRiskConditionHelper>() {
                    @Override
                    public void onSuccess(MUserRiskConditionHelper body) {
                        // Parses the helper into a UserRiskCondition, then wraps it. from() reads
                        // the parsed model directly, so it needs a non-null model.
                        eventBus.post(new UserDataLoaded(RiskConditionsData.from(ServiceMessageParser.parse(body))));
                    }

                    @Override
                    public void onError(Result error) {
                        eventBus.post(new Failed(error, false));
                    }
                });
    }

    /**
     * userCode goes into the request body that ServiceMessageParser builds from the changes'
     * UserRiskCondition. The service's reply message is not passed on; only the fact of success
     * is.
     */
    public void save(RiskConditionsData changes, String userCode) {
        api.postUserRiskConditions(ServiceEndpoints.userRiskConditionsUrl(),
                ServiceMessageParser.parse(changes.toUserRiskCondition(), userCode))
                .enqueue(new ApiResultCallback<ServiceMessageHelper>() {
                    @Override
                    public void onSuccess(ServiceMessageHelper body) {
                        eventBus.post(new Saved());
                    }

                    @Override
                    public void onError(Result error) {
                        // saving true separates a failed save from the failed loads.
                        eventBus.post(new Failed(error, true));
                    }
                });
    }
}
