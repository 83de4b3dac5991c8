/*
 * Pending result bound to a client and holding a fixed result. createFailedResult ignores the
 * status and returns that same stored result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StaticPendingResult<R extends ApiResult> extends BasePendingResult<R> {
    public final R result;

    public StaticPendingResult(GoogleApiClient googleApiClient, R r) {
        super(googleApiClient);
        this.result = r;
    }

    @Override
    public final R createFailedResult(Status status) {
        return this.result;
    }
}
