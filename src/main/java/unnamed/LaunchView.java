/*
 * Callbacks of the splash screen: version outcomes or an error, push token registration results,
 * opening the security process, opening the store and closing the app.
 */
package unnamed;

/** The splash screen as its presenter sees it. */
public interface LaunchView {

    void onFcmTokenRegistrationFailed();

    void onFcmTokenRegistered();

    void downloadNewMobileVersion();

    void openSecurityProcess(SecurityProcessItem process);

    void closeApp();

    void onVersionInfo(Version versionInfo);

    void onRequiredVersionInfo(Version versionInfo);

    void onReady();

    void onVersionError(String error);
}
