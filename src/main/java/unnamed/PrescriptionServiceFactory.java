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
    private final Provider<Retrofit> retrofitProvider;

    public PrescriptionServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static PrescriptionServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new PrescriptionServiceFactory(module, retrofitProvider);
    }

    @Override
    public PrescriptionService get() {
        return Preconditions.checkNotNullFromProvides(module.providePrescriptionService(retrofitProvider.get()));
    }
}
