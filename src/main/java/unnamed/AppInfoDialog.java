/*
 * Builds a message with the app name and, when the package manager can report it, the installed
 * version name. It then shows that message in a single-button attention dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.branovio.expedienteunico.R;

/**
 * Dialog with the app's name and installed version.
 */
public final class AppInfoDialog {

    private AppInfoDialog() {
    }

    public static void show(Activity activity) {
        String version;
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException notInstalled) {
            // If the app's own package can't be looked up, the version line is left out and only
            // the name is shown.
            version = null;
        }
        String message = activity.getString(R.string.app_name);
        if (version != null) {
            // For example, a versionName V becomes the only format argument of nav_drawer_version
            // and is appended after a line break under the name.
            message = message + "\n" + String.format(activity.getString(R.string.nav_drawer_version), version);
        }
        DialogUtils.showMessageDialog(R.string.general_attention, message, R.string.accept, activity);
    }
}
