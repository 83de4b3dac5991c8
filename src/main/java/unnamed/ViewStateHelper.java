/*
 * Static pass-through to LoadingStateHelper with the same method names and argument order, so it
 * behaves exactly like ViewStateAnimator; callers pass the loading, content and error views in
 * that order.
 */
package unnamed;

import android.view.View;

/** Switches a list or detail screen between its loading, content and error views. */
public class ViewStateHelper {

    public static void showLoading(View loadingView, View contentView, View errorView) {
        LoadingStateHelper.showLoading(loadingView, contentView, errorView);
    }

    public static void showContent(View loadingView, View contentView, View errorView) {
        LoadingStateHelper.showContent(loadingView, contentView, errorView);
    }

    public static void showError(View loadingView, View contentView, View errorView) {
        LoadingStateHelper.showError(loadingView, contentView, errorView);
    }
}
