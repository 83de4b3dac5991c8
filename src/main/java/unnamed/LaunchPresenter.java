/*
 * Drives the launch screen. checkAppVersion fetches the version configuration and, using
 * compareVersions, gives the view one of three outcomes, or an error message. registerFcmToken
 * sends the push token and reports only registered or failed. continueLaunch, openStore and
 * exitApp forward straight to the view. Every network callback first checks that a view is still
 * attached.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.internal.MVersionHelper;
import com.branovio.expedienteunico.utils.helpers.internal.ServiceMessageHelper;

import javax.inject.Inject;

/**
 * The start: checks the app's version against the configured minimum and available versions,
 * registers the push token, and hands on to the security process that logs in again with the
 * stored user.
 */
public class LaunchPresenter extends BasePresenter<LaunchView> {

    /** Login with the stored credentials; without a stored user, or on failure, the login screen. */
    public static final int STORED_CREDENTIALS_LOGIN = 4;

    public final ApiRepository repository;

    @Inject
    public LaunchPresenter(ApiRepository repository) {
        super(null);
        this.repository = repository;
    }

    /**
     * Below the minimum version the update is required, below the available one it is
     * recommended; otherwise the start goes on. A retry (clearData) loads the parameters again.
     */
    public void checkAppVersion(String appName, String platform, final String version, boolean clearData) {
        if (clearData) {
            // The flags are cleared before the request is sent, so they stay reset even when the
            // version request then fails.
            SessionStore.setParametersLoaded(false);
            SessionStore.setHelpLoaded(false);
        }
        repository.getVersion(ServiceEndpoints.versionConfigurationUrl(), appName, platform, version)
                .enqueue(new ApiCallback<MVersionHelper>() {
                    @Override
                    public void onResponse(ApiCall<MVersionHelper> call, ApiResponse<MVersionHelper> response) {
                        // The view may have gone while the request ran, and the answer is then
                        // dropped.
                        if (getView() == null) {
                            return;
                        }
                        if (!response.isSuccessful()) {
                            // A non-success HTTP status shows the short message parsed from the
                            // error response.
                            getView().onVersionError(ServiceMessageParser.parseError(response).getShortMessage());
                            return;
                        }
                        // The helper body becomes a Version whose minimum and available values are
                        // compared with the running version below.
                        Version info = ServiceMessageParser.parse(response.body());
                        if (compareVersions(version, info.getMinimum()) < 0) {
                            getView().onReady();
                        } else if (compareVersions(version, info.getAvailable()) < 0) {
                            getView().onVersionInfo(info);
                        } else {
                            getView().onRequiredVersionInfo(info);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<MVersionHelper> call, Throwable t) {
                        if (getView() != null) {
                            // Transport and conversion failures take the same path as a
                            // non-success status.
                            getView().onVersionError(ServiceMessageParser.parseError(t).getShortMessage());
                        }
                    }
                });
    }

    public void registerFcmToken(String token, String appName, int platform) {
        // ServiceMessageParser builds the request body from the token, the app name and the
        // platform code. A non-success status and a transport failure both end in
        // onFcmTokenRegistrationFailed.
        repository.saveInstallation(ServiceEndpoints.saveInstallationUrl(),
                ServiceMessageParser.parse(token, appName, platform))
                .enqueue(new ApiCallback<ServiceMessageHelper>() {
                    @Override
                    public void onResponse(ApiCall<ServiceMessageHelper> call, ApiResponse<ServiceMessageHelper> response) {
                        if (getView() == null) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            getView().onFcmTokenRegistered();
                        } else {
                            getView().onFcmTokenRegistrationFailed();
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<ServiceMessageHelper> call, Throwable t) {
                        if (getView() != null) {
                            getView().onFcmTokenRegistrationFailed();
                        }
                    }
                });
    }

    public void continueLaunch() {
        // getView() is not checked here, so this must only be called while a view is attached.
        getView().openSecurityProcess(new SecurityProcessItem(STORED_CREDENTIALS_LOGIN, true, false, true, false, true));
    }

    public void openStore() {
        getView().downloadNewMobileVersion();
    }

    public void exitApp() {
        getView().closeApp();
    }

    /** Compares dotted version numbers part by part; a missing version counts as the lowest. */
    public static int compareVersions(String first, String second) {
        if (second == null || second.trim().isEmpty()) {
            return first == null || first.trim().isEmpty() ? 0 : 1;
        }
        if (first == null || first.trim().isEmpty()) {
            return -1;
        }
        // String.split drops trailing empty parts, so "1.2." splits like "1.2". An empty middle
        // part, as in "1..2", parses to 0.
        String[] a = first.trim().split("\\.");
        String[] b = second.trim().split("\\.");
        // The shorter version is padded with zeros, and the first part that differs decides the
        // result.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parsePart(a[i]) : 0;
            int y = i < b.length ? parsePart(b[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    public static int parsePart(String part) {
        // Keeps only the leading digits: "3-beta" gives 3, and "beta" or "" gives 0.
        String digits = part.replaceAll("[^0-9].*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
