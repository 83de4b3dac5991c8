package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Provides the HTTP client built by NetworkModule.provideOkHttpClient from the four providers; each get()
 * builds it from their current values.
 */
public final class NetworkModule_GetRemoteConfig2UseCaseFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    private final Provider<HttpLoggingInterceptor> loggerProvider;
    private final Provider<AuthInterceptor> authInterceptorProvider;
    private final Provider<ConnectionPool> connectionPoolProvider;
    private final Provider<SSLSocketFactory> socketFactoryProvider;

    public NetworkModule_GetRemoteConfig2UseCaseFactory(
            NetworkModule module,
            Provider<HttpLoggingInterceptor> loggerProvider,
            Provider<AuthInterceptor> authInterceptorProvider,
            Provider<ConnectionPool> connectionPoolProvider,
            Provider<SSLSocketFactory> socketFactoryProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.connectionPoolProvider = connectionPoolProvider;
        this.socketFactoryProvider = socketFactoryProvider;
    }

    public static NetworkModule_GetRemoteConfig2UseCaseFactory create(
            NetworkModule module,
            Provider<HttpLoggingInterceptor> loggerProvider,
            Provider<AuthInterceptor> authInterceptorProvider,
            Provider<ConnectionPool> connectionPoolProvider,
            Provider<SSLSocketFactory> socketFactoryProvider) {
        return new NetworkModule_GetRemoteConfig2UseCaseFactory(module, loggerProvider, authInterceptorProvider, connectionPoolProvider, socketFactoryProvider);
    }

    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(loggerProvider.get(), authInterceptorProvider.get(),
                connectionPoolProvider.get(), socketFactoryProvider.get()));
    }
}
