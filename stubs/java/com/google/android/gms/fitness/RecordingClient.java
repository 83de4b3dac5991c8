// Stand-in for the missing Google Fit library (com.google.android.gms:play-services-fitness, not served here), with only what the app uses.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Subscribes the app to background recording of fitness data. This build has no Google Fit API,
 * so a subscription fails as it does on a device without the Fit service (API_NOT_CONNECTED).
 */
public class RecordingClient {

    public Task<Void> subscribe(DataType dataType) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED,
                "Google Fit is not available to subscribe to " + dataType)));
    }
}
