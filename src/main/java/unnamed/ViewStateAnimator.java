/*
 * Static pass-through to LoadingStateHelper with the same three views in the same order; only the
 * error method's name differs, as showErrorView calls LoadingStateHelper.showError.
 */
package unnamed;

import android.view.View;

/** Switches an older (V1) screen between its loading, content and error views. */
public class ViewStateAnimator {

    public static void showLoading(View loadingView, View contentView, View errorView) {
        LoadingStateHelper.showLoading(loadingView, contentView, errorView);
    }

    public static void showContent(View loadingView, View contentView, View errorView) {
        LoadingStateHelper.showContent(loadingView, contentView, errorView);
    }

    public static void showErrorView(View loadingView, View contentView, View errorView) {
        LoadingStateHelper.showError(loadingView, contentView, errorView);
    }
}
