package unnamed;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import dagger.internal.Factory;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/** Provides the app's HTTP client, built by {@link NetworkModule} from its four parts. */
public final class LoggerModule_ProvideLoggerFactory implements Factory<OkHttpClient> {

    public final NetworkModule module;
    public final Provider<HttpLoggingInterceptor> loggingProvider;
    public final Provider<AuthInterceptor> authInterceptorProvider;
    public final Provider<ConnectionPool> connectionPoolProvider;
    public final Provider<SSLSocketFactory> socketFactoryProvider;

    public LoggerModule_ProvideLoggerFactory(NetworkModule module, Provider<HttpLoggingInterceptor> loggingProvider,
                                             Provider<AuthInterceptor> authInterceptorProvider,
                                             Provider<ConnectionPool> connectionPoolProvider,
                                             Provider<SSLSocketFactory> socketFactoryProvider) {
        this.module = module;
        this.loggingProvider = loggingProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.connectionPoolProvider = connectionPoolProvider;
        this.socketFactoryProvider = socketFactoryProvider;
    }

    @Override
    public OkHttpClient get() {
        return module.provideLogger2(loggingProvider.get(), authInterceptorProvider.get(),
                connectionPoolProvider.get(), socketFactoryProvider.get());
    }

    public static LoggerModule_ProvideLoggerFactory create(NetworkModule module,
                                                           Provider<HttpLoggingInterceptor> loggingProvider,
                                                           Provider<AuthInterceptor> authInterceptorProvider,
                                                           Provider<ConnectionPool> connectionPoolProvider,
                                                           Provider<SSLSocketFactory> socketFactoryProvider) {
        return new LoggerModule_ProvideLoggerFactory(module, loggingProvider, authInterceptorProvider,
                connectionPoolProvider, socketFactoryProvider);
    }
}
