package unnamed;

import dagger.Module;

/**
 * Module of the older (V2) screens' components: what their presenters use, i.e. the event bus
 * (AppModule), the app's services (NetworkModule) and the older Retrofit 1 services (ApiModule).
 */
@Module(includes = {AppModule.class, NetworkModule.class, ApiModule.class})
public class PresenterModule {
}
