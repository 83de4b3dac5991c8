package unnamed;


import dagger.internal.Factory;

/** Provides the offline check interceptor of {@link NetworkModule}. */
public final class DataSourceModule_ProvideApiFactory implements Factory<AuthInterceptor> {

    public final NetworkModule module;

    public DataSourceModule_ProvideApiFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public AuthInterceptor get() {
        return module.provideAuthInterceptor();
    }

    public static DataSourceModule_ProvideApiFactory create(NetworkModule module) {
        return new DataSourceModule_ProvideApiFactory(module);
    }
}
