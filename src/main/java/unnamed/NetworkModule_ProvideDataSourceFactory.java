/*
 * A Dagger factory that builds a Retrofit from the provided Gson and OkHttpClient on
 * NetworkModule's base URL. It does this on every get() call.
 */
package unnamed;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Provides the Retrofit instance of the services: the given JSON converter and HTTP client on the
 * services' base URL.
 */
public final class NetworkModule_ProvideDataSourceFactory implements Factory<Retrofit> {
    private final NetworkModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> clientProvider;

    public NetworkModule_ProvideDataSourceFactory(
            NetworkModule module,
            Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * Only stores the providers. Nothing is resolved until get().
     */
    public static NetworkModule_ProvideDataSourceFactory create(
            NetworkModule module,
            Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider) {
        return new NetworkModule_ProvideDataSourceFactory(module, gsonProvider, clientProvider);
    }

    @Override
    public Retrofit get() {
        // Both providers are asked again on every get(), so an unscoped client provider gives each
        // Retrofit a fresh client. If createServiceWithFormat returns null, Dagger's
        // null-from-provides check throws.
        return Preconditions.checkNotNullFromProvides(ApiClientFactory.createServiceWithFormat(gsonProvider.get(), clientProvider.get(),
                NetworkModule.baseUrl()));
    }
}
