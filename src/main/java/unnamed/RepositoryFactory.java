package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Factory of the hand-written component implementations: provideGson of {@link NetworkModule}. */
public final class RepositoryFactory implements Factory<Gson> {
    public final NetworkModule module;

    public RepositoryFactory(NetworkModule module) {
        this.module = module;
    }

    public static RepositoryFactory create(NetworkModule module) {
        return new RepositoryFactory(module);
    }

    @Override
    public Gson get() {
        return Preconditions.checkNotNullFromProvides(module.provideGson());
    }
}
