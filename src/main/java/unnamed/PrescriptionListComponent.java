/*
 * Dependency graph for the prescription preparation list screen, built through Builder. build
 * supplies a default AppModule and NetworkModule and requires an ActivityComponent; the
 * constructor wires memoized providers. Interceptors, connection pool and socket factory feed an
 * OkHttpClient, then Retrofit, then PrescriptionService. getPresenter builds a new presenter and
 * call helper on each call, while the service and EventBus are created once per component. inject
 * leaves the activity untouched.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.branovio.expedienteunico.activities.MedicalPrescriptionPreparationListActivity;

import javax.net.ssl.SSLSocketFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public final class PrescriptionListComponent
        implements PreparationListPresenter {

    public Provider<ConnectionPool> connectionPoolProvider;

    public Provider<SSLSocketFactory> sslSocketFactoryProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<Retrofit> retrofitProvider;

    /**
     * Yields the PrescriptionService built from Retrofit; createServiceCallHelper pairs it with
     * the EventBus.
     */
    public Provider<PrescriptionService> serviceProvider;

    /**
     * Yields the EventBus; presenter and call helper receive the same memoized instance.
     */
    public Provider<EventBus> contextProvider;

    public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public Provider<AuthInterceptor> authInterceptorProvider;

    // Reference to this component instance
    public final PrescriptionListComponent component = this;

    /**
     * Providers are null until initialize runs, so it must finish before getPresenter or
     * createServiceCallHelper is called.
     */
    public PrescriptionListComponent(AppModule appModule, NetworkModule networkModule, ActivityComponent activityComponent) {
        initialize(appModule, networkModule, activityComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Empty: nothing is assigned into the activity.
     */
    @Override
    public void inject(MedicalPrescriptionPreparationListActivity scheduleAppointmentActivity) {
    }

    @Override
    public PreparationPresenter getPresenter() {
        return new PreparationPresenter(createServiceCallHelper(), contextProvider.get());
    }

    /**
     * Each factory captures the provider fields passed to it, so the four inputs must come before
     * okHttpClientProvider, then retrofitProvider, then serviceProvider. The activity component is
     * not used.
     */
    public final void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam, final ActivityComponent activityComponentParam) {
        // DoubleCheck.provider memoizes, so each factory runs at most once per component.
        this.loggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(networkModuleParam));
        this.authInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideAuthInterceptorFactory.create(networkModuleParam));
        this.connectionPoolProvider = DoubleCheck.provider(NetworkModule_ProvideConnectionPoolFactory.create(networkModuleParam));
        this.sslSocketFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideSslSocketFactoryFactory.create(networkModuleParam));
        this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, loggingInterceptorProvider, authInterceptorProvider, connectionPoolProvider, sslSocketFactoryProvider));
        this.retrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, okHttpClientProvider));
        this.serviceProvider = DoubleCheck.provider(NetworkModule_ProvidePrescriptionServiceFactory.create(networkModuleParam, retrofitProvider));
        this.contextProvider = DoubleCheck.provider(AppModule_ProvideEventBusFactory.create(appModuleParam));
    }

    public final PrescriptionCallHelper createServiceCallHelper() {
        return new PrescriptionCallHelper(serviceProvider.get(), contextProvider.get());
    }

    public static final class Builder {
        /**
         * Despite its name, holds the ActivityComponent set by appModule(); dataModule holds the
         * AppModule.
         */
        public ActivityComponent appModule;

        public AppModule dataModule;

        public NetworkModule networkModule;

        private Builder() {
        }

        /**
         * Takes an ActivityComponent despite the name; checkNotNull throws on null.
         */
        public Builder appModule(ActivityComponent appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * The Builder has no AppModule or NetworkModule setter, so both default to new instances
         * unless the public fields were assigned; omitting appModule() makes
         * checkBuilderRequirement throw IllegalStateException.
         */
        public PreparationListPresenter build() {
            if (dataModule == null) {
                this.dataModule = new AppModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            Preconditions.checkBuilderRequirement(appModule, ActivityComponent.class);
            return new PrescriptionListComponent(dataModule, networkModule, appModule);
        }
    }
}
