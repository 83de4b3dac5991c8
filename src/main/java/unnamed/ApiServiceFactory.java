package unnamed;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Factory of the hand-written component implementations: provideLoggingInterceptor of {@link NetworkModule}. */
public final class ApiServiceFactory implements Factory<HttpLoggingInterceptor> {
    public final NetworkModule module;

    public ApiServiceFactory(NetworkModule module) {
        this.module = module;
    }

    public static ApiServiceFactory create(NetworkModule module) {
        return new ApiServiceFactory(module);
    }

    @Override
    public HttpLoggingInterceptor get() {
        return Preconditions.checkNotNullFromProvides(module.provideLoggingInterceptor());
    }
}
