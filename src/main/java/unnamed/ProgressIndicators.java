/*
 * Factory for a ProgressIndicator. It wraps the given animation view in a new indicator on every
 * call and does not reuse one.
 */
package unnamed;

import android.app.Activity;

import com.airbnb.lottie.LottieAnimationView;

/** Makes the progress indicator of an older screen from its animation view. */
public class ProgressIndicators {

    public static ProgressIndicator create(Activity activity, LottieAnimationView animationView) {
        return new ProgressIndicator(animationView);
    }
}
