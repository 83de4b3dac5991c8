package unnamed;

import okhttp3.ConnectionPool;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Factory of the hand-written component implementations: provideConnectionPool of {@link NetworkModule}. */
public final class ServiceFactory implements Factory<ConnectionPool> {
    public final NetworkModule module;

    public ServiceFactory(NetworkModule module) {
        this.module = module;
    }

    public static ServiceFactory create(NetworkModule module) {
        return new ServiceFactory(module);
    }

    @Override
    public ConnectionPool get() {
        return Preconditions.checkNotNullFromProvides(module.provideConnectionPool());
    }
}
