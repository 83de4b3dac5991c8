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
    public final Provider<Retrofit> retrofitProvider;

    public PersonalInformationMenuRepositoryFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static PersonalInformationMenuRepositoryFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new PersonalInformationMenuRepositoryFactory(module, retrofitProvider);
    }

    public static PersonalInformationMenuRepository providePersonalInformationMenuRepository(NetworkModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.providePersonalInformationMenuRepository(retrofit));
    }

    @Override
    public PersonalInformationMenuRepository get() {
        return providePersonalInformationMenuRepository(module, retrofitProvider.get());
    }
}
