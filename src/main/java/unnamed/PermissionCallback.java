/*
 * Two-outcome callback for a runtime permission request: granted or denied.
 */
package unnamed;

/** Answer to a runtime permission request. */
public interface PermissionCallback {

    void onGranted();

    void onDenied();
}
