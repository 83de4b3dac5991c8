package unnamed;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/** Factory of the hand-written component implementations: the HTTP client of {@link NetworkModule}. */
public final class Logger2Factory implements Factory<OkHttpClient> {
    public final NetworkModule module;
    public final Provider<HttpLoggingInterceptor> apiServiceProvider;
    public final Provider<AuthInterceptor> authInterceptorProvider;
    public final Provider<ConnectionPool> serviceProvider;
    public final Provider<SSLSocketFactory> preferencesProvider;

    public Logger2Factory(NetworkModule module, Provider<HttpLoggingInterceptor> apiServiceProvider,
                          Provider<AuthInterceptor> authInterceptorProvider, Provider<ConnectionPool> serviceProvider,
                          Provider<SSLSocketFactory> preferencesProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.serviceProvider = serviceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static Logger2Factory create(NetworkModule module, Provider<HttpLoggingInterceptor> apiServiceProvider,
                                        Provider<AuthInterceptor> authInterceptorProvider,
                                        Provider<ConnectionPool> serviceProvider,
                                        Provider<SSLSocketFactory> preferencesProvider) {
        return new Logger2Factory(module, apiServiceProvider, authInterceptorProvider, serviceProvider, preferencesProvider);
    }

    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(apiServiceProvider.get(),
                authInterceptorProvider.get(), serviceProvider.get(), preferencesProvider.get()));
    }
}
