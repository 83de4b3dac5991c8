/*
 * Requests runtime permissions for callers that cannot receive the system's answer themselves.
 * requestPermissions first checks every permission with PermissionUtils. When all of them are
 * already granted, it calls the listener synchronously and no fragment is created. Otherwise it
 * attaches a headless RequestFragment to the activity, stores the permissions and listener on it,
 * and asks through that fragment. The answer then arrives in the fragment's
 * onRequestPermissionsResult, which reports a single granted or denied outcome and removes the
 * fragment.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Runtime permission requests of the older screens, which do not handle the permission answer
 * themselves: a small fragment without view asks for the permissions and hands the answer to the
 * listener. When the permissions are already granted the listener hears so at once.
 */
public class PermissionHelper {

    public static final String[] CALENDAR_PERMISSIONS = {
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
    public static final String TAG = "unnamed.PermissionHelper";

    public static void requestCalendarPermission(FragmentActivity activity, PermissionListener listener) {
        requestPermissions(activity, CALENDAR_PERMISSIONS, listener);
    }

    public static void requestPermissions(FragmentActivity activity, String[] permissions, PermissionListener listener) {
        if (PermissionUtils.hasPermissions(activity, permissions)) {
            listener.onPermissionGranted();
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.listener = listener;
        // commitNow attaches the fragment synchronously; it must be attached before
        // requestPermissions is called on it, because a fragment without a host cannot start a
        // permission request.
        manager.beginTransaction().add(fragment, TAG).commitNow();
        fragment.requestPermissions(permissions, RequestFragment.REQUEST_CODE);
    }

    /** Asks for the permissions and removes itself once answered. */
    public static class RequestFragment extends Fragment {

        public static final int REQUEST_CODE = 154;

        public String[] permissions;
        public PermissionListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // Starts false on an empty result array, which the platform delivers when the request
            // is cancelled, so a cancellation is reported as denied; a single entry that is not
            // granted also makes the whole answer denied.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (listener != null) {
                if (granted) {
                    listener.onPermissionGranted();
                } else {
                    listener.onPermissionDenied();
                }
            }
            // isAdded avoids removing a fragment that is already detached, and
            // commitAllowingStateLoss lets the removal run even when the answer arrives after the
            // activity has saved its state.
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
