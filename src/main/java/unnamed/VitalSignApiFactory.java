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
    public final Provider<Retrofit> retrofitProvider;

    public VitalSignApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static VitalSignApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new VitalSignApiFactory(module, retrofitProvider);
    }

    public static VitalSignApi provideVitalSignApi(NetworkModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideVitalSignApi(retrofit));
    }

    @Override
    public VitalSignApi get() {
        return provideVitalSignApi(module, retrofitProvider.get());
    }
}
