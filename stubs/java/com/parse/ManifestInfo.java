// Stand-in for the missing Parse SDK (com.parse:parse-android: its support-library dependencies are not served here), with only what the app uses.
package com.parse;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** What the app's manifest says about it. */
public class ManifestInfo {

    private ManifestInfo() {
    }

    /** The application's label, as the launcher shows it. */
    public static String getDisplayName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return context.getPackageManager().getApplicationLabel(info).toString();
    }
}
