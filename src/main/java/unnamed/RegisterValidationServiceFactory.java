package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Factory for the registration and validation service: each get() asks the network module to build
 * it on the Retrofit instance of the given provider.
 */
public final class RegisterValidationServiceFactory implements Factory<RegisterValidationService> {

    public final NetworkModule module;
    public final Provider<Retrofit> retrofitProvider;

    public RegisterValidationServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static RegisterValidationServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new RegisterValidationServiceFactory(module, retrofitProvider);
    }

    @Override
    public RegisterValidationService get() {
        return Preconditions.checkNotNullFromProvides(module.provideRegisterValidationService(retrofitProvider.get()));
    }
}
