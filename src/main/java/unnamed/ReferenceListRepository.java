/*
 * Builds one page's referral request through ReferencesGateway, enqueues it, and returns the call
 * to the caller. On success the body becomes Reference objects through ServiceMessageParser; both
 * the list and an error are then passed to the callback through navigator.runOnMainThread. Callers
 * therefore always get their answer on the main thread, never on the network callback's thread.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.references.MReferenceHelper;

import java.util.List;

/** Fetches a person's medical referrals page by page and delivers them on the main thread. */
public class ReferenceListRepository {

    public interface Callback {
        void onReferencesLoaded(List<Reference> references);

        void onReferencesFailed(Result error);
    }

    public final ReferencesGateway gateway;
    public final ActivityNavigator navigator;

    public ReferenceListRepository(ReferencesGateway gateway, ActivityNavigator navigator) {
        this.gateway = gateway;
        this.navigator = navigator;
    }

    public ApiCall<List<MReferenceHelper>> fetchReferences(int idType, long idNumber, int page,
                                                           final Callback callback) {
        // The path is read from ServiceEndpoints.referenceListUrl() on every call.
        ApiCall<List<MReferenceHelper>> call = gateway.getReferences(ServiceEndpoints.referenceListUrl(), idType,
                idNumber, page);
        call.enqueue(new ApiResultCallback<List<MReferenceHelper>>() {
            @Override
            public void onSuccess(List<MReferenceHelper> body) {
                // Parsing runs on the thread that delivers the response, before the switch to the
                // main thread, so the callback only receives the finished list.
                final List<Reference> references = ServiceMessageParser.parseReferenceList(body);
                navigator.runOnMainThread(() -> callback.onReferencesLoaded(references));
            }

            @Override
            public void onError(final Result error) {
                navigator.runOnMainThread(() -> callback.onReferencesFailed(error));
            }
        });
        return call;
    }
}
