/*
 * AnalyticsEventLogger that ignores the event name and bundle, writing only a fixed skip message
 * to CrashlyticsLogger.
 */
package unnamed;

import android.os.Bundle;

public class CrashlyticsEventLogger implements AnalyticsEventLogger {

    @Override
    public void logEvent(String eventName, Bundle bundle) {
        CrashlyticsLogger.getInstance().log("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
    }

}
