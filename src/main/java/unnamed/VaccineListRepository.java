/*
 * Enqueues the gateway call, converts the parsed VaccineInfo list into Vaccine objects, and hands
 * the results or errors to the callback through the navigator's main-thread runner.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.vaccines.MVaccineListHelper;

import java.util.ArrayList;
import java.util.List;

/** Fetches a person's vaccines with their doses and delivers them on the main thread. */
public class VaccineListRepository {

    /**
     * Both methods are invoked through navigator.runOnMainThread.
     */
    public interface Callback {
        void onVaccinesLoaded(List<Vaccine> vaccines);

        void onVaccinesFailed(Result error);
    }

    public final VaccineListGateway gateway;
    public final ActivityNavigator navigator;

    public VaccineListRepository(VaccineListGateway gateway, ActivityNavigator navigator) {
        this.gateway = gateway;
        this.navigator = navigator;
    }

    public ApiCall<MVaccineListHelper> fetchVaccines(int idType, long idNumber, final Callback callback) {
        ApiCall<MVaccineListHelper> call = gateway.getVaccines(ServiceEndpoints.vaccineListUrl(), idType, idNumber);
        call.enqueue(new ApiResultCallback<MVaccineListHelper>() {
            @Override
            public void onSuccess(MVaccineListHelper body) {
                // Conversion runs on the response callback's thread before posting, so only the
                // finished list crosses to the main thread; an empty parse result arrives as an
                // empty list.
                final List<Vaccine> vaccines = new ArrayList<>();
                for (VaccineInfo info : ServiceMessageParser.parse(body)) {
                    vaccines.add(Vaccine.from(info));
                }
                navigator.runOnMainThread(() -> callback.onVaccinesLoaded(vaccines));
            }

            @Override
            public void onError(final Result error) {
                navigator.runOnMainThread(() -> callback.onVaccinesFailed(error));
            }
        });
        // Returned after enqueueing, so the request is already in flight when the caller gets it.
        return call;
    }
}
