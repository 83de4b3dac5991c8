/*
 * Keeps one Context in a static field for classes that cannot receive one. init must run before
 * getContext, which returns null until then.
 */
package unnamed;

import android.content.Context;

/** Holds the application context for the classes that have none of their own. */
public class ContextHelper {

    public static Context context;

    public static void init(Context context) {
        // Stores the application context, so the field does not hold on to a screen. When
        // getApplicationContext returns null, the given context is stored instead.
        ContextHelper.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return context;
    }
}
