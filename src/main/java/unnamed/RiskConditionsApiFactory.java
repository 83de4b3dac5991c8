package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import retrofit2.Retrofit;

/** Provides the risk conditions service of {@link NetworkModule}. */
public final class RiskConditionsApiFactory implements Factory<RiskConditionsApi> {

    public final NetworkModule module;
    public final Provider<Retrofit> retrofitProvider;

    public RiskConditionsApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RiskConditionsApi get() {
        return module.provideRiskConditionsApi(retrofitProvider.get());
    }

    public static RiskConditionsApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new RiskConditionsApiFactory(module, retrofitProvider);
    }
}
