/*
 * Exposes the app graph's Context so that dependent components can inject it.
 */
package unnamed;

import android.content.Context;

/** What the app graph hands on to the screens' components. */
public interface AppComponentParent {

    Context context();
}
