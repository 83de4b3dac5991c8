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
    private final Provider<Retrofit> retrofitProvider;

    public PresenterFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static PresenterFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new PresenterFactory(module, retrofitProvider);
    }

    @Override
    public Presenter get() {
        return Preconditions.checkNotNullFromProvides(module.providePresenter(retrofitProvider.get()));
    }
}
