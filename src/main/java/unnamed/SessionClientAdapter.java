/*
 * Implements SessionClient by forwarding every call unchanged to the SessionService given at
 * construction and returning its results as they are. It adds no checks, caching or threading of
 * its own, so behavior, exceptions and null results are those of the service.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class SessionClientAdapter implements SessionClient {
    /**
     * The same service handles all calls for this adapter's lifetime; a null passed to the
     * constructor fails only on the first forwarded call.
     */
    public final SessionService service;

    public SessionClientAdapter(SessionService service) {
        this.service = service;
    }

    @Override
    public final int getIntValue(String key) {
        return service.getIntValue(key);
    }

    @Override
    public final String getAppInstanceId() {
        return service.getAppInstanceId();
    }

    @Override
    public final String getAppId() {
        return service.getAppId();
    }

    @Override
    public final String getCurrentScreenName() {
        return service.getCurrentScreenName();
    }

    @Override
    public final String getCurrentScreenClass() {
        return service.getCurrentScreenClass();
    }

    @Override
    public final void unregisterListener(String clientId) {
        service.unregisterListener(clientId);
    }

    @Override
    public final void setConditionalUserProperty(String clientId, String propertyName, Bundle bundle) {
        service.setConditionalUserProperty(clientId, propertyName, bundle);
    }

    /**
     * Raw List and Map return types, here and in getUserProperties, leave element types unchecked
     * at compile time, so callers cast entries themselves.
     */
    @Override
    public final List getConditionalUserProperties(String clientId, String propertyName) {
        return service.getConditionalUserProperties(clientId, propertyName);
    }

    @Override
    public final Map getUserProperties(String clientId, String propertyName, boolean includeAnonymous) {
        return service.getUserProperties(clientId, propertyName, includeAnonymous);
    }

    @Override
    public final void beginAdUnitExposure(String adId) {
        service.beginAdUnitExposure(adId);
    }

    @Override
    public final void setDefaultEventParameters(Bundle eventParameters) {
        service.setDefaultEventParameters(eventParameters);
    }

    @Override
    public final void logEventInternal(String eventId, String eventName, Bundle bundle) {
        service.logEventInternal(eventId, eventName, bundle);
    }

    @Override
    public final long getMaxUserProperties() {
        return service.getMaxUserProperties();
    }
}
