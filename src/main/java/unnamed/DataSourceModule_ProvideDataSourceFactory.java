package unnamed;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;

/** Provides the HTTP logging interceptor of {@link NetworkModule}. */
public final class DataSourceModule_ProvideDataSourceFactory implements Factory<HttpLoggingInterceptor> {

    public final NetworkModule module;

    public DataSourceModule_ProvideDataSourceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        return module.provideLoggingInterceptor();
    }

    public static DataSourceModule_ProvideDataSourceFactory create(NetworkModule module) {
        return new DataSourceModule_ProvideDataSourceFactory(module);
    }
}
