package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Provides the pharmacy prescription service, from NetworkModule.providePrescriptionService().
 */
public final class PrescriptionServiceFactory implements Factory<PrescriptionService> {
    private final NetworkModule module;
    private final Provider<Retrofit> apiProvider;

    public PrescriptionServiceFactory(NetworkModule module, Provider<Retrofit> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static PrescriptionServiceFactory create(NetworkModule module, Provider<Retrofit> apiProvider) {
        return new PrescriptionServiceFactory(module, apiProvider);
    }

    @Override
    public PrescriptionService get() {
        return Preconditions.checkNotNullFromProvides(module.providePrescriptionService(apiProvider.get()));
    }
}
