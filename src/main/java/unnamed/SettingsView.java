/*
 * Defines the settings presenter's two callbacks as default no-op methods, so each screen
 * overrides only the ones it uses.
 */
package unnamed;

/**
 * The older settings screens (settings tab and app configuration). A screen without a loading
 * view or a logout button leaves the calls it does not need as they are (no effect).
 */
public interface SettingsView {

    default void showLoading() {
    }

    /** The session was closed: the screen leaves to the start screen. */
    default void onLoggedOut() {
    }
}
