package unnamed;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the JSON converter of the services, which reads their dd/MM/yyyy HH:mm:ss dates (and
 * ISO 8601 ones).
 */
public final class NetworkModule_NetworkRepositoryFactory implements Factory<Gson> {
    private final NetworkModule module;

    public NetworkModule_NetworkRepositoryFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModule_NetworkRepositoryFactory create(NetworkModule module) {
        return new NetworkModule_NetworkRepositoryFactory(module);
    }

    @Override
    public Gson get() {
        return Preconditions.checkNotNullFromProvides(ApiClientFactory.createDateFormat());
    }
}
