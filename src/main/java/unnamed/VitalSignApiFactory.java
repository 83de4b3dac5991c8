package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Factory for the vital sign service: each get() asks the network module to build it on the
 * Retrofit instance of the given provider.
 */
public final class VitalSignApiFactory implements Factory<VitalSignApi> {

    public final NetworkModule module;
    public final Provider<Retrofit> apiProvider;

    public VitalSignApiFactory(NetworkModule module, Provider<Retrofit> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static VitalSignApiFactory create(NetworkModule module, Provider<Retrofit> apiProvider) {
        return new VitalSignApiFactory(module, apiProvider);
    }

    public static VitalSignApi provideVitalSignApi(NetworkModule module, Retrofit api) {
        return Preconditions.checkNotNullFromProvides(module.provideVitalSignApi(api));
    }

    @Override
    public VitalSignApi get() {
        return provideVitalSignApi(module, apiProvider.get());
    }
}
