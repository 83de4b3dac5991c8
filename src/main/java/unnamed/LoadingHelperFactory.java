/*
 * Static factory that builds a LoadingHelper from a context and an overlay view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** Builds the loading overlay helper of a screen. */
public final class LoadingHelperFactory {

    private LoadingHelperFactory() {
    }

    public static LoadingHelper create(Context context, View loadingView) {
        return new LoadingHelper(context, loadingView);
    }
}
