/*
 * Thin wrapper over ActivityCompat.requestPermissions; the request code passed in comes back with
 * the answer, so the activity can tell its requests apart.
 */
package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Asks the user for runtime permissions; the answer arrives in the activity's onRequestPermissionsResult. */
public class PermissionRequester {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
