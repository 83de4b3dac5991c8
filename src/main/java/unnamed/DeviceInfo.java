/*
 * Process-wide singleton, created lazily under the class lock, that mostly forwards to
 * SessionManager and Google Play services and adds one mutable slot for the loaded personal
 * information. clearInstance drops the instance so the next getInstance builds a new one with that
 * slot empty; clearSession empties the slot and the stored session.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.models.MPersonalInformation;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Device and account facts the older profile and health-record screens use. The instance also
 * keeps the personal information last loaded, so an edit can be compared against it.
 */
public class DeviceInfo {

    private static DeviceInfo instance;

    /** The personal information as last loaded from the server; null until loaded. */
    public MPersonalInformation personalInformation;

    /**
     * Synchronized so two threads can't each build an instance.
     */
    public static synchronized DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    /**
     * Anything still holding the old instance keeps its data; only new getInstance calls start
     * over.
     */
    public static synchronized void clearInstance() {
        instance = null;
    }

    public String getDeviceId(Context context) {
        return SessionManager.getInstance().getDeviceId(context);
    }

    public int getLoginType() {
        return SessionManager.getInstance().getLoginType();
    }

    /** The Google Play services status of this device (a ConnectionResult code). */
    public int getPlayServicesStatus(Context context) {
        // ConnectionResult.SUCCESS means the services are usable; other codes tell why not.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    }

    public String getUserEmail(Context context) {
        return SessionManager.getInstance().getEmail(context);
    }

    /** Logs the session out on this device and forgets the loaded personal information. */
    public void clearSession(Context context) {
        SessionStore.clearSession();
        personalInformation = null;
    }
}
