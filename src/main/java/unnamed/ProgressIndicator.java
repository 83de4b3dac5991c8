/*
 * Shows and hides a single animation view, playing the animation only while it is visible. It
 * keeps a flag of the last call made.
 */
package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/** The progress animation of an older screen while a request runs. */
public class ProgressIndicator {

    public final LottieAnimationView animationView;
    /**
     * Reflects only the last show or hide made through this object, not changes made to the view
     * elsewhere.
     */
    public boolean showing;

    public ProgressIndicator(LottieAnimationView animationView) {
        this.animationView = animationView;
    }

    public void show() {
        showing = true;
        animationView.setVisibility(View.VISIBLE);
        animationView.playAnimation();
    }

    /**
     * The animation is cancelled before the view is hidden, so it does not keep running while
     * gone.
     */
    public void hide() {
        showing = false;
        animationView.cancelAnimation();
        animationView.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return showing;
    }
}
