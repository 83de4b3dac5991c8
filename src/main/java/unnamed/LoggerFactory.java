package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Provides the HTTP client built by NetworkModule.provideLogger2 from the four providers; each get()
 * builds it from their current values.
 */
public final class LoggerFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    private final Provider<HttpLoggingInterceptor> loggerProvider;
    private final Provider<AuthInterceptor> authInterceptorProvider;
    private final Provider<ConnectionPool> connectionPoolProvider;
    private final Provider<SSLSocketFactory> socketFactoryProvider;

    public LoggerFactory(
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

    public static LoggerFactory create(
            NetworkModule module,
            Provider<HttpLoggingInterceptor> loggerProvider,
            Provider<AuthInterceptor> authInterceptorProvider,
            Provider<ConnectionPool> connectionPoolProvider,
            Provider<SSLSocketFactory> socketFactoryProvider) {
        return new LoggerFactory(module, loggerProvider, authInterceptorProvider, connectionPoolProvider, socketFactoryProvider);
    }

    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNullFromProvides(module.provideLogger2(loggerProvider.get(), authInterceptorProvider.get(),
                connectionPoolProvider.get(), socketFactoryProvider.get()));
    }
}
