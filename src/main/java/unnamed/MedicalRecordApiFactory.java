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
    public final Provider<Retrofit> retrofitProvider;

    public MedicalRecordApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static MedicalRecordApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new MedicalRecordApiFactory(module, retrofitProvider);
    }

    public static MedicalRecordApi provideMedicalRecordApi(NetworkModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideMedicalRecordApi(retrofit));
    }

    @Override
    public MedicalRecordApi get() {
        return provideMedicalRecordApi(module, retrofitProvider.get());
    }
}
