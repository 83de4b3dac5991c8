package unnamed;

import javax.inject.Provider;

/**
 * Dagger-style factory: each get() runs the NetworkModule provider method with an Api taken from
 * the injected provider.
 */
public final class ProvidesServiceFactory implements Provider {
    public final NetworkModule module;
    public final Provider<Api> provider;

    public ProvidesServiceFactory(NetworkModule networkModule, Provider<Api> apiProvider) {
        this.module = networkModule;
        this.provider = apiProvider;
    }

    public static ProvidesServiceFactory create(NetworkModule networkModule, Provider<Api> apiProvider) {
        return new ProvidesServiceFactory(networkModule, apiProvider);
    }

    public static ServiceClient provideService(NetworkModule networkModule, Api api) {
        // Throws if the module returns null, so get() never hands out a null ServiceClient.
        return Preconditions.checkNotNullFromProvides(networkModule.provideApi(api));
    }

    @Override
    public ServiceClient get() {
        // Takes a fresh Api from the provider on every call; nothing is cached here.
        return provideService(this.module, this.provider.get());
    }
}
