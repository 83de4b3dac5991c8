package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Factory for the medical record service (catalogs and personal information): each get() asks the
 * network module to build it on the Retrofit instance of the given provider.
 */
public final class MedicalRecordApiFactory implements Factory<MedicalRecordApi> {

    public final NetworkModule module;
    public final Provider<Retrofit> apiProvider;

    public MedicalRecordApiFactory(NetworkModule module, Provider<Retrofit> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static MedicalRecordApiFactory create(NetworkModule module, Provider<Retrofit> apiProvider) {
        return new MedicalRecordApiFactory(module, apiProvider);
    }

    public static MedicalRecordApi provideMedicalRecordApi(NetworkModule module, Retrofit api) {
        return Preconditions.checkNotNullFromProvides(module.provideMedicalRecordApi(api));
    }

    @Override
    public MedicalRecordApi get() {
        return provideMedicalRecordApi(module, apiProvider.get());
    }
}
