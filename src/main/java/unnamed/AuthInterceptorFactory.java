package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Factory of the hand-written component implementations: provideAuthInterceptor of {@link NetworkModule}. */
public final class AuthInterceptorFactory implements Factory<AuthInterceptor> {
    public final NetworkModule module;

    public AuthInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    public static AuthInterceptorFactory create(NetworkModule module) {
        return new AuthInterceptorFactory(module);
    }

    @Override
    public AuthInterceptor get() {
        return Preconditions.checkNotNullFromProvides(module.provideAuthInterceptor());
    }
}
