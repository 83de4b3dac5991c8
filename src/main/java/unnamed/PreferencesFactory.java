package unnamed;

import javax.net.ssl.SSLSocketFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Factory of the hand-written component implementations: provideSslSocketFactory of {@link NetworkModule}. */
public final class PreferencesFactory implements Factory<SSLSocketFactory> {
    public final NetworkModule module;

    public PreferencesFactory(NetworkModule module) {
        this.module = module;
    }

    public static PreferencesFactory create(NetworkModule module) {
        return new PreferencesFactory(module);
    }

    @Override
    public SSLSocketFactory get() {
        return Preconditions.checkNotNullFromProvides(module.provideSslSocketFactory());
    }
}
