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
    public final Provider<Retrofit> apiProvider;

    public RegisterValidationServiceFactory(NetworkModule module, Provider<Retrofit> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static RegisterValidationServiceFactory create(NetworkModule module, Provider<Retrofit> apiProvider) {
        return new RegisterValidationServiceFactory(module, apiProvider);
    }

    @Override
    public RegisterValidationService get() {
        return Preconditions.checkNotNullFromProvides(module.provideRegisterValidationService(apiProvider.get()));
    }
}
