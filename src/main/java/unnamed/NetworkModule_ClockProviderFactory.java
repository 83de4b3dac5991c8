package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.net.ssl.SSLSocketFactory;

/**
 * Provides the TLS socket factory of the HTTP client, from NetworkModule.provideSslSocketFactory().
 */
public final class NetworkModule_ClockProviderFactory implements Factory<SSLSocketFactory> {
    private final NetworkModule module;

    public NetworkModule_ClockProviderFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModule_ClockProviderFactory create(NetworkModule module) {
        return new NetworkModule_ClockProviderFactory(module);
    }

    @Override
    public SSLSocketFactory get() {
        return Preconditions.checkNotNullFromProvides(module.provideSslSocketFactory());
    }
}
