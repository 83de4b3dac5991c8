package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** Provides the Retrofit instance of {@link NetworkModule} over the app's HTTP client. */
public final class DataSourceModule_ProvideCacheFactory implements Factory<Retrofit> {

    public final NetworkModule module;
    public final Provider<OkHttpClient> clientProvider;

    public DataSourceModule_ProvideCacheFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public Retrofit get() {
        return module.provideRetrofit(clientProvider.get());
    }

    public static DataSourceModule_ProvideCacheFactory create(NetworkModule module,
                                                              Provider<OkHttpClient> clientProvider) {
        return new DataSourceModule_ProvideCacheFactory(module, clientProvider);
    }
}
