/*
 * Keeps the Application passed at construction and provides that same object both as Application
 * and as Context to the app graph.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

/** Root module of the app graph: the application and its context. */
@Module
public class ApplicationModule {

    public final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    public Application provideApplication() {
        return application;
    }

    /**
     * Returns the application itself, so an injected Context is never an activity and can outlive
     * any screen.
     */
    @Provides
    public Context provideContext() {
        return application;
    }
}
