package unnamed;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Factory of the hand-written component implementations: the Retrofit instance of
 * {@link NetworkModule}, with the module's Gson or with a given one.
 */
public final class ApiFactory implements Factory<Retrofit> {
    public final NetworkModule module;
    public final Provider<Gson> repositoryProvider;
    public final Provider<OkHttpClient> logger2Provider;

    public ApiFactory(NetworkModule module, Provider<Gson> repositoryProvider, Provider<OkHttpClient> logger2Provider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.logger2Provider = logger2Provider;
    }

    public static ApiFactory create(NetworkModule module, Provider<Gson> repositoryProvider,
                                    Provider<OkHttpClient> logger2Provider) {
        return new ApiFactory(module, repositoryProvider, logger2Provider);
    }

    @Override
    public Retrofit get() {
        if (repositoryProvider == null) {
            return Preconditions.checkNotNullFromProvides(module.provideRetrofit(logger2Provider.get()));
        }
        return ApiClientFactory.createServiceWithFormat(repositoryProvider.get(), logger2Provider.get(),
                NetworkModule.baseUrl());
    }
}
