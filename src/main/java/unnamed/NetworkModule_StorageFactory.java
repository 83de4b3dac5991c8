package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the offline check of the HTTP client, from NetworkModule.provideAuthInterceptor().
 */
public final class NetworkModule_StorageFactory implements Factory<AuthInterceptor> {
    private final NetworkModule module;

    public NetworkModule_StorageFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModule_StorageFactory create(NetworkModule module) {
        return new NetworkModule_StorageFactory(module);
    }

    @Override
    public AuthInterceptor get() {
        return Preconditions.checkNotNullFromProvides(module.provideAuthInterceptor());
    }
}
