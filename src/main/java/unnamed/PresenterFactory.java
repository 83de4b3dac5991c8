package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Provides the postal service of the home deliveries, from NetworkModule.providePresenter().
 */
public final class PresenterFactory implements Factory<Presenter> {
    private final NetworkModule module;
    private final Provider<Retrofit> apiProvider;

    public PresenterFactory(NetworkModule module, Provider<Retrofit> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static PresenterFactory create(NetworkModule module, Provider<Retrofit> apiProvider) {
        return new PresenterFactory(module, apiProvider);
    }

    @Override
    public Presenter get() {
        return Preconditions.checkNotNullFromProvides(module.providePresenter(apiProvider.get()));
    }
}
