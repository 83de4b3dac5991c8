/*
 * A static-only factory: each create call builds a fresh LoadingHelper from the context and the
 * overlay view, and keeps no state between calls.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** Builds the loading overlay helper of a screen from its overlay container. */
public final class LoadingViewFactory {

    private LoadingViewFactory() {
    }

    public static LoadingHelper create(Context context, View loadingView) {
        return new LoadingHelper(context, loadingView);
    }
}
