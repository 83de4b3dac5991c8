package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import retrofit2.Retrofit;

/** Provides the vaccines service of {@link NetworkModule}. */
public final class VaccineGatewayModule_ProvideVaccineListGatewayFactory implements Factory<VaccineListGateway> {

    public final NetworkModule module;
    public final Provider<Retrofit> retrofitProvider;

    public VaccineGatewayModule_ProvideVaccineListGatewayFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public VaccineListGateway get() {
        return module.provideVaccineListGateway(retrofitProvider.get());
    }

    public static VaccineGatewayModule_ProvideVaccineListGatewayFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new VaccineGatewayModule_ProvideVaccineListGatewayFactory(module, retrofitProvider);
    }
}
