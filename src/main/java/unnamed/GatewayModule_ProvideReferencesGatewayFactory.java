package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import retrofit2.Retrofit;

/** Provides the references service of {@link NetworkModule}. */
public final class GatewayModule_ProvideReferencesGatewayFactory implements Factory<ReferencesGateway> {

    public final NetworkModule module;
    public final Provider<Retrofit> retrofitProvider;

    public GatewayModule_ProvideReferencesGatewayFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ReferencesGateway get() {
        return module.provideReferencesGateway(retrofitProvider.get());
    }

    public static GatewayModule_ProvideReferencesGatewayFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new GatewayModule_ProvideReferencesGatewayFactory(module, retrofitProvider);
    }
}
