/*
 * Callback for the helper's permission request: granted or denied outcome.
 */
package unnamed;

/** Answer to a runtime permission request of an older screen. */
public interface PermissionListener {

    void onPermissionGranted();

    void onPermissionDenied();
}
