/*
 * Pass-through to ContextCompat.checkSelfPermission for a single permission, returning the
 * platform's granted or denied constant unchanged.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Whether a runtime permission is granted (PackageManager.PERMISSION_GRANTED or DENIED). */
public class PermissionVerifier {

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
