/*
 * Implemented by the older views; HealthRecordAddPresenter calls showLoading before its request
 * and showError with the request's failure.
 */
package unnamed.v1;

/** A screen that shows its loading, its content or an error (the older screens' base does so). */
public interface StateView {

    void showLoading();

    void showContent();

    void showError(Throwable throwable);
}
