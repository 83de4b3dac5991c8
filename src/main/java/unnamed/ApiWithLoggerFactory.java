package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Factory for the Retrofit instance of the network module, built on the HTTP client (with its
 * logging interceptor) of the given provider.
 */
public final class ApiWithLoggerFactory implements Factory<Retrofit> {

    public final NetworkModule module;
    public final Provider<OkHttpClient> clientProvider;

    public ApiWithLoggerFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static ApiWithLoggerFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider) {
        return new ApiWithLoggerFactory(module, clientProvider);
    }

    @Override
    public Retrofit get() {
        return Preconditions.checkNotNullFromProvides(module.provideRetrofit(clientProvider.get()));
    }
}
