/*
 * Static factory that wraps an activity and its loading animation into a LoadingDialog.
 */
package unnamed;

import android.app.Activity;

import com.airbnb.lottie.LottieAnimationView;

/** Makes the progress of an older screen from its loading animation. */
public class LoadingDialogFactory {

    public static LoadingDialog create(Activity activity, LottieAnimationView animationView) {
        return new LoadingDialog(activity, animationView);
    }
}
