/*
 * Contract for a measurement backend: app, instance and current screen identifiers, exposure start
 * and end, properties by name and origin, event logging and event ID generation.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    int getMaxCount(String key);

    String getCurrentName();

    String getCurrentClass();

    String getAppId();

    String getInstanceId();

    void beginExposure(String key);

    void clearProperty(String name, String origin, Bundle bundle);

    List getProperties(String name, String origin);

    Map getUserProperties(String name, String origin, boolean includeInternal);

    void endExposure(String key);

    void setProperty(Bundle bundle);

    void logEvent(String origin, String name, Bundle params);

    /**
     * Returns a new event ID as a long.
     */
    long generateEventId();
}
