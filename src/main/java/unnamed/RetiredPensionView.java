/*
 * Receives from RetiredPensionPresenter either the loaded pension or an error message.
 */
package unnamed;

/**
 * Pension detail of a retired person.
 */
public interface RetiredPensionView {

    void onDataLoaded(RetiredPension data);

    void onError(String message);
}
