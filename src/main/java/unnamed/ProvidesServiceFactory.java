package unnamed;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Dagger-style factory: each get() runs the NetworkModule provider method with an OkHttpClient taken from
 * the injected provider.
 */
public final class ProvidesServiceFactory implements Provider {
    public final NetworkModule module;
    public final Provider<OkHttpClient> provider;

    public ProvidesServiceFactory(NetworkModule networkModule, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = networkModule;
        this.provider = okHttpClientProvider;
    }

    public static ProvidesServiceFactory create(NetworkModule networkModule, Provider<OkHttpClient> okHttpClientProvider) {
        return new ProvidesServiceFactory(networkModule, okHttpClientProvider);
    }

    public static Retrofit provideService(NetworkModule networkModule, OkHttpClient okHttpClient) {
        // Throws if the module returns null, so get() never hands out a null Retrofit.
        return Preconditions.checkNotNullFromProvides(networkModule.provideRetrofit(okHttpClient));
    }

    @Override
    public Retrofit get() {
        // Takes a fresh OkHttpClient from the provider on every call; nothing is cached here.
        return provideService(this.module, this.provider.get());
    }
}
