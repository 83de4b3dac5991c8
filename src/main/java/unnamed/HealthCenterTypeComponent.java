/*
 * Dependency graph for the health center type selection screen, built through Builder. build
 * supplies a default AppModule and NetworkModule when none was set and requires an
 * ActivityComponent; the constructor wires memoized providers. Interceptors, connection pool and
 * socket factory feed an OkHttpClient, then Retrofit, then MedicalRecordApi. getPresenter builds a
 * new presenter and use case on each call, while the API and EventBus are created once per
 * component. inject leaves the activity untouched.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.branovio.expedienteunico.activities.selectables.SelectableHealthCenterTypeListActivity;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.net.ssl.SSLSocketFactory;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public final class HealthCenterTypeComponent
        implements HealthCenterTypeInjector {

    public Provider<ConnectionPool> connectionPoolProvider;

    public Provider<SSLSocketFactory> sslSocketFactoryProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<Retrofit> retrofitProvider;

    /**
     * Yields the MedicalRecordApi built from Retrofit; createUseCase pairs it with the EventBus.
     */
    public Provider<MedicalRecordApi> medicalRecordApiProvider;

    /**
     * Yields the EventBus; presenter and use case receive the same memoized instance.
     */
    public Provider<EventBus> contextProvider;

    public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public Provider<AuthInterceptor> authInterceptorProvider;

    // Reference to this component instance
    public final HealthCenterTypeComponent component = this;

    /**
     * Providers are null until initialize runs, so it must finish before getPresenter or
     * createUseCase is called.
     */
    public HealthCenterTypeComponent(AppModule appModule, NetworkModule networkModule, ActivityComponent activityComponent) {
        initialize(appModule, networkModule, activityComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Empty: nothing is assigned into the activity.
     */
    @Override
    public void inject(SelectableHealthCenterTypeListActivity scheduleAppointmentActivity) {
    }

    @Override
    public HealthCenterTypePresenter getPresenter() {
        // The EventBus is the first argument and the new use case the second.
        return new HealthCenterTypePresenter(contextProvider.get(), createUseCase());
    }

    /**
     * Each factory captures the provider fields passed to it, so the four inputs must be assigned
     * before okHttpClientProvider, then retrofitProvider, then medicalRecordApiProvider. The
     * activity component is not used.
     */
    public final void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam, final ActivityComponent activityComponentParam) {
        // DoubleCheck.provider memoizes, so each factory runs at most once per component; the
        // EventBus depends only on the AppModule and may come first.
        this.contextProvider = DoubleCheck.provider(AppModule_ProvideEventBusFactory.create(appModuleParam));
        this.loggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(networkModuleParam));
        this.authInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideAuthInterceptorFactory.create(networkModuleParam));
        this.connectionPoolProvider = DoubleCheck.provider(NetworkModule_ProvideConnectionPoolFactory.create(networkModuleParam));
        this.sslSocketFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideSslSocketFactoryFactory.create(networkModuleParam));
        this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, loggingInterceptorProvider, authInterceptorProvider, connectionPoolProvider, sslSocketFactoryProvider));
        this.retrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, okHttpClientProvider));
        this.medicalRecordApiProvider = DoubleCheck.provider(NetworkModule_ProvideMedicalRecordApiFactory.create(networkModuleParam, retrofitProvider));
    }

    public final HealthCenterTypeUseCase createUseCase() {
        return new HealthCenterTypeUseCase(medicalRecordApiProvider.get(), contextProvider.get());
    }

    public static final class Builder {
        /**
         * Despite its name, holds the ActivityComponent set by activityComponent(); dataModule
         * holds the AppModule.
         */
        public ActivityComponent appModule;

        public AppModule dataModule;

        public NetworkModule networkModule;

        private Builder() {
        }

        public Builder activityComponent(ActivityComponent appModule) {
            // checkNotNull throws on null, so this field is either unset or non-null.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Example: builder().activityComponent(c).build() creates a new AppModule and
         * NetworkModule; omitting activityComponent makes checkBuilderRequirement throw
         * IllegalStateException.
         */
        public HealthCenterTypeInjector build() {
            if (dataModule == null) {
                this.dataModule = new AppModule();
            }
            // The Builder has no setter for networkModule, so a new one is used unless the public
            // field was assigned directly.
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            Preconditions.checkBuilderRequirement(appModule, ActivityComponent.class);
            return new HealthCenterTypeComponent(dataModule, networkModule, appModule);
        }

        /**
         * Sets dataModule; a null argument throws instead of falling back to the default.
         */
        public Builder appModule(AppModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }
    }
}
