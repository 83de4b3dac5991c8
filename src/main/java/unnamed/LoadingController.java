/*
 * Shows and hides a Lottie view that covers a screen while it loads, and tracks that state in its
 * own flag. The view is made clickable once, in the constructor, so while it is visible it takes
 * the touches meant for the content behind it.
 */
package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The full-screen loading animation of a screen. While shown it repeats and sits above the content,
 * taking the touches so the content below cannot be used.
 */
public class LoadingController {

    public final LottieAnimationView animationView;
    public boolean showing;

    public LoadingController(LottieAnimationView animationView) {
        this.animationView = animationView;
        animationView.setClickable(true);
    }

    public void show() {
        showing = true;
        // The repeat count is set on every show. It is not reset on hide.
        animationView.setRepeatCount(com.airbnb.lottie.LottieDrawable.INFINITE);
        // Moves the view to the top of its parent's drawing order, so it lies over siblings added
        // later.
        animationView.bringToFront();
        animationView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        showing = false;
        animationView.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return showing;
    }
}
