/*
 * Methods the settings presenter calls: progress on and off around a logout, then the security
 * process that ends it.
 */
package unnamed;

/**
 * View of the settings screen's presenter.
 */
public interface HomeSettingsContract {

    void showProgress();

    void hideProgress();

    /** Runs the given security process (logout clears the session and returns to login). */
    void onSecurityProcessSelected(SecurityProcessItem securityProcessItem);
}
