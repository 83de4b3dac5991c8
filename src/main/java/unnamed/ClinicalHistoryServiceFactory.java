package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import retrofit2.Retrofit;

/** Provides the clinical history service of {@link NetworkModule}. */
public final class ClinicalHistoryServiceFactory implements Factory<ClinicalHistoryService> {

    public final NetworkModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ClinicalHistoryServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ClinicalHistoryService get() {
        return module.provideClinicalHistoryService(retrofitProvider.get());
    }

    public static ClinicalHistoryServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new ClinicalHistoryServiceFactory(module, retrofitProvider);
    }
}
