/*
 * Dagger module that exposes the Context passed to its constructor.
 */
package unnamed;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/** Module of the older screens' components: the context of the screen that builds the component. */
@Module
public class ContextModule {

    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        // Every injection in the component gets this same instance; no new context is created.
        return context;
    }
}
