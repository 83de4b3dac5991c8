/*
 * Gives a screen a new LoadingController around its Lottie animation view on every call; nothing
 * is cached or shared between screens.
 */
package unnamed;

import android.app.Activity;

import com.airbnb.lottie.LottieAnimationView;

/** Builds the loading controller of a screen's full-screen loading view. */
public class LoadingUtils {

    public static LoadingController createController(Activity activity, LottieAnimationView loadingView) {
        return new LoadingController(loadingView);
    }
}
