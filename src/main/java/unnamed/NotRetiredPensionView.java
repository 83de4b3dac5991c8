/*
 * The two outcomes the projected pension presenter reports.
 */
package unnamed;

/**
 * Projected pension of a person who is not retired.
 */
public interface NotRetiredPensionView {

    void onDataLoaded(NotRetiredPension data);

    void onError(String message);
}
