/*
 * Loading and error calls shared by the V2 screen contracts.
 */
package unnamed;

/** What the older (V2) screens' presenters ask of every screen: the loading state and an error message. */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void showErrorMessage(String message);
}
