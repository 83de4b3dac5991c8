package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.ConnectionPool;

/**
 * Provides the connection pool of the HTTP client, from NetworkModule.provideConnectionPool().
 */
public final class NetworkModule_MapperFactory implements Factory<ConnectionPool> {
    private final NetworkModule module;

    public NetworkModule_MapperFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModule_MapperFactory create(NetworkModule module) {
        return new NetworkModule_MapperFactory(module);
    }

    @Override
    public ConnectionPool get() {
        return Preconditions.checkNotNullFromProvides(module.provideConnectionPool());
    }
}
