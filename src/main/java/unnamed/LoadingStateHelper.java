/*
 * Toggles between three views: show one, set the other two to GONE. The loading view's animation
 * plays or stops only when that view is itself a LottieAnimationView. The other two views are
 * hidden before the target view is shown, and the animation is stopped before the loading view is
 * hidden.
 */
package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Switches a screen between its three states: the loading animation, the content, or the error
 * text. Exactly one of the three views is visible afterwards; null views are skipped.
 */
public class LoadingStateHelper {

    public static void showLoading(View loadingView, View contentView, View errorView) {
        setVisible(contentView, false);
        setVisible(errorView, false);
        setVisible(loadingView, true);
        // A plain loading view, such as a container holding a Lottie child, is made visible but is
        // not animated here.
        if (loadingView instanceof LottieAnimationView) {
            ((LottieAnimationView) loadingView).playAnimation();
        }
    }

    public static void showContent(View loadingView, View contentView, View errorView) {
        // Cancelling first means a loading animation never keeps running after its view is GONE.
        stopAnimation(loadingView);
        setVisible(loadingView, false);
        setVisible(errorView, false);
        setVisible(contentView, true);
    }

    public static void showError(View loadingView, View contentView, View errorView) {
        stopAnimation(loadingView);
        setVisible(loadingView, false);
        setVisible(contentView, false);
        setVisible(errorView, true);
    }

    private static void stopAnimation(View loadingView) {
        if (loadingView instanceof LottieAnimationView) {
            ((LottieAnimationView) loadingView).cancelAnimation();
        }
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            // GONE, not INVISIBLE, so the hidden views take up no layout space.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
