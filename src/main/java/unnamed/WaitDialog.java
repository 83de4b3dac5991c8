/*
 * Plain state flags with no UI: show starts a wait and clears any earlier error, setError records
 * one, and showError ends the wait. setError must come before showError, or errorShown stays
 * false.
 */
package unnamed;

/**
 * The state of a request the older register screen waits for: waiting, finished, or failed with
 * an error (which the screen shows in its own message).
 */
public class WaitDialog {

    public boolean waiting;
    public ApiError error;
    public boolean errorShown;

    public void show() {
        waiting = true;
        error = null;
        errorShown = false;
    }

    public void hide() {
        waiting = false;
    }

    public void setError(ApiError error) {
        this.error = error;
    }

    /** The request failed: waiting ends and the error is marked as shown. */
    public void showError() {
        waiting = false;
        // True only if an error was set since the last show.
        errorShown = error != null;
    }

    public boolean isWaiting() {
        return waiting;
    }

    public ApiError getError() {
        return error;
    }
}
