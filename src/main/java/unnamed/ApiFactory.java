/*
 * Dagger-style Factory that produces the Retrofit instance on each get. It uses the module's
 * provideRetrofit when no Gson provider is given, and builds through ApiClientFactory with the
 * given Gson otherwise.
 */
package unnamed;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Factory of the hand-written component implementations: the Retrofit instance of
 * {@link NetworkModule}, with the module's Gson or with a given one.
 */
public final class ApiFactory implements Factory<Retrofit> {
    public final NetworkModule module;
    public final Provider<Gson> gsonProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;

    public ApiFactory(NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static ApiFactory create(NetworkModule module, Provider<Gson> gsonProvider,
                                    Provider<OkHttpClient> okHttpClientProvider) {
        return new ApiFactory(module, gsonProvider, okHttpClientProvider);
    }

    @Override
    public Retrofit get() {
        // A null Gson provider selects the module's own Retrofit; checkNotNullFromProvides fails
        // if the module returns null.
        if (gsonProvider == null) {
            return Preconditions.checkNotNullFromProvides(module.provideRetrofit(okHttpClientProvider.get()));
        }
        // With a Gson provider the instance is built from that Gson, the OkHttp client and
        // NetworkModule's base URL, without going through provideRetrofit.
        return ApiClientFactory.createServiceWithFormat(gsonProvider.get(), okHttpClientProvider.get(),
                NetworkModule.baseUrl());
    }
}
