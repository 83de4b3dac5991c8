package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Factory for the personal data menu services: each get() asks the network module to build them
 * on the Retrofit instance of the given provider.
 */
public final class PersonalInformationMenuRepositoryFactory implements Factory<PersonalInformationMenuRepository> {

    public final NetworkModule module;
    public final Provider<Retrofit> apiProvider;

    public PersonalInformationMenuRepositoryFactory(NetworkModule module, Provider<Retrofit> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static PersonalInformationMenuRepositoryFactory create(NetworkModule module, Provider<Retrofit> apiProvider) {
        return new PersonalInformationMenuRepositoryFactory(module, apiProvider);
    }

    public static PersonalInformationMenuRepository providePersonalInformationMenuRepository(NetworkModule module, Retrofit api) {
        return Preconditions.checkNotNullFromProvides(module.providePersonalInformationMenuRepository(api));
    }

    @Override
    public PersonalInformationMenuRepository get() {
        return providePersonalInformationMenuRepository(module, apiProvider.get());
    }
}
