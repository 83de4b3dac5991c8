/*
 * Two callbacks telling the screen whether its page finished loading or failed.
 */
package unnamed;

/** A screen that shows an outside payment page and reports how its loading ends. */
public interface PaymentView {

    void onContentLoaded();

    void onLoadingError();
}
