package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Factory for the Retrofit instance of the network module, built on the HTTP client of the given
 * provider.
 */
public final class NetworkModule_GetRemoteConfig3UseCaseFactory implements Factory<Retrofit> {

    public final NetworkModule module;
    public final Provider<OkHttpClient> clientProvider;

    public NetworkModule_GetRemoteConfig3UseCaseFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static NetworkModule_GetRemoteConfig3UseCaseFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider) {
        return new NetworkModule_GetRemoteConfig3UseCaseFactory(module, clientProvider);
    }

    @Override
    public Retrofit get() {
        return Preconditions.checkNotNullFromProvides(module.provideRetrofit(clientProvider.get()));
    }
}
