/*
 * Overlay for loading: show makes the view visible and clickable and starts its animation, and
 * hide stops the animation and removes the view from layout. The animation is the view itself when
 * it is a LottieAnimationView, otherwise the child with id loadingAnimation. isShowing reads the
 * view's visibility, so it stays accurate even if other code changes the view. A null view turns
 * every call into a no-op.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Shows and hides a screen's loading overlay. While shown the overlay takes the touches, so the
 * screen beneath cannot be used; a Lottie view inside (or the view itself) is animated meanwhile.
 */
public class LoadingHelper {

    public final Context context;
    public final View view;

    public LoadingHelper(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    public void show() {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        // A clickable overlay consumes the taps, so the widgets under it do not receive them.
        view.setClickable(true);
        LottieAnimationView animation = animation();
        if (animation != null) {
            animation.playAnimation();
        }
    }

    public void hide() {
        if (view == null) {
            return;
        }
        LottieAnimationView animation = animation();
        if (animation != null) {
            // The animation is cancelled before the view goes, so it does not keep running while
            // hidden.
            animation.cancelAnimation();
        }
        view.setVisibility(View.GONE);
    }

    public void dismiss() {
        hide();
    }

    public boolean isShowing() {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    private LottieAnimationView animation() {
        // A Lottie view passed in directly is animated itself, without any lookup.
        if (view instanceof LottieAnimationView) {
            return (LottieAnimationView) view;
        }
        // findViewById searches this view and its descendants. A missing id, or a view there that
        // is not a LottieAnimationView, gives null, and the overlay is then only shown or hidden.
        View found = view.findViewById(com.branovio.expedienteunico.R.id.loadingAnimation);
        return found instanceof LottieAnimationView ? (LottieAnimationView) found : null;
    }
}
