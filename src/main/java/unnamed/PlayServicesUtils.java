/*
 * Gives the Play services status code that means success, so callers can compare a device's status
 * with it without importing ConnectionResult themselves.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** Google Play services status codes the older health record screen compares against. */
public final class PlayServicesUtils {

    private PlayServicesUtils() {
    }

    /** The status of usable Play services (DeviceInfo.getPlayServicesStatus gives the device's). */
    public static int getSuccessStatus() {
        return ConnectionResult.SUCCESS;
    }
}
