/*
 * Forwards each logged event's key and parameter bundle to the wrapped AnalyticsSink, always
 * passing "clx" as the first argument.
 */
package unnamed;

import android.os.Bundle;

public class AnalyticsLogger implements EventLogger {

    public final AnalyticsSink firebaseAnalytics;

    public AnalyticsLogger(AnalyticsSink firebaseAnalytics) {

        this.firebaseAnalytics = firebaseAnalytics;

    }

    @Override
    public void logEvent(String key, Bundle params) {

        firebaseAnalytics.logEvent("clx", key, params);

    }
}
