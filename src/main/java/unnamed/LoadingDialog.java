/*
 * Blocks an older screen while a request runs: the optional Lottie view plays, and the activity
 * window is flagged FLAG_NOT_TOUCHABLE. Every show must be followed by dismiss, because only
 * dismiss clears the flag, and until then the whole window takes no touches. The showing flag is
 * set here and is not read from the view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The progress of a request on an older screen: while shown, the screen's loading animation runs
 * and the window takes no touches, so nothing else can be started.
 */
public class LoadingDialog {

    public final Activity activity;
    public final LottieAnimationView animationView;
    public boolean showing;

    public LoadingDialog(Activity activity, LottieAnimationView animationView) {
        this.activity = activity;
        this.animationView = animationView;
    }

    public void show() {
        showing = true;
        // Without an animation view only the window flag changes, so touches are blocked with
        // nothing visible.
        if (animationView != null) {
            animationView.setVisibility(View.VISIBLE);
            animationView.playAnimation();
        }
        // The first argument sets the flag, and the second is the mask that limits the change to
        // that one flag.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public void dismiss() {
        showing = false;
        if (animationView != null) {
            animationView.cancelAnimation();
            animationView.setVisibility(View.GONE);
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public boolean isShowing() {
        return showing;
    }
}
