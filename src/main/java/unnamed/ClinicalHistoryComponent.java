/*
 * Dependency graph for the clinical history screen, built through Builder. build supplies a
 * default AppModule and NetworkModule when none was set and requires an ActivityComponent; the
 * constructor then wires memoized providers. The network chain feeds the interceptors, connection
 * pool and socket factory into an OkHttpClient, then Retrofit, then ClinicalHistoryService.
 * getPresenter builds a new presenter and view model on each call, while the service and EventBus
 * are created once per component. inject leaves the activity untouched.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.branovio.expedienteunico.activities.ClinicalHistoryActivity;

import dagger.internal.Provider;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class ClinicalHistoryComponent
        implements ClinicalHistoryInjector {

    public Provider<ConnectionPool> connectionPoolProvider;

    public Provider<SSLSocketFactory> sslSocketFactoryProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<Retrofit> retrofitProvider;

    /**
     * Despite the name, yields the ClinicalHistoryService built from Retrofit; createViewModel
     * wraps it.
     */
    public Provider<ClinicalHistoryService> viewModelProvider;

    /**
     * Yields the EventBus; presenter and view model receive the same memoized instance.
     */
    public Provider<EventBus> contextProvider;

    public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public Provider<AuthInterceptor> authInterceptorProvider;

    // Reference to this component instance
    public final ClinicalHistoryComponent component = this;

    /**
     * Providers are null until initialize runs, so it must finish before getPresenter or
     * createViewModel is called.
     */
    public ClinicalHistoryComponent(AppModule appModule, NetworkModule networkModule, ActivityComponent activityComponent) {
        initialize(appModule, networkModule, activityComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Empty: nothing is assigned into the activity.
     */
    @Override
    public void inject(ClinicalHistoryActivity scheduleAppointmentActivity) {
    }

    @Override
    public ClinicalHistoryPresenter getPresenter() {
        // Each call gives a fresh presenter and view model, but both share one EventBus and one
        // service.
        return new ClinicalHistoryPresenter(createViewModel(), contextProvider.get());
    }

    public final ClinicalHistoryViewModel createViewModel() {
        return new ClinicalHistoryViewModel(viewModelProvider.get(), contextProvider.get());
    }

    /**
     * Order matters because each factory captures the providers passed to it. okHttpClientProvider
     * needs its four inputs assigned first, then retrofitProvider, then viewModelProvider. The
     * activity component is not used.
     */
    public final void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam, final ActivityComponent activityComponentParam) {
        // DoubleCheck.provider memoizes, so each factory runs at most once per component and every
        // later get returns that first result.
        this.loggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(networkModuleParam));
        this.authInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideAuthInterceptorFactory.create(networkModuleParam));
        this.connectionPoolProvider = DoubleCheck.provider(NetworkModule_ProvideConnectionPoolFactory.create(networkModuleParam));
        this.sslSocketFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideSslSocketFactoryFactory.create(networkModuleParam));
        this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, loggingInterceptorProvider, authInterceptorProvider, connectionPoolProvider, sslSocketFactoryProvider));
        this.retrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, okHttpClientProvider));
        this.viewModelProvider = DoubleCheck.provider(NetworkModule_ProvideClinicalHistoryServiceFactory.create(networkModuleParam, retrofitProvider));
        // The EventBus provider depends only on the AppModule, so placing it last has no effect on
        // the network chain.
        this.contextProvider = DoubleCheck.provider(AppModule_ProvideEventBusFactory.create(appModuleParam));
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
        public ClinicalHistoryInjector build() {
            if (dataModule == null) {
                this.dataModule = new AppModule();
            }
            // The Builder has no setter for networkModule, so a new one is used unless the public
            // field was assigned directly.
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            Preconditions.checkBuilderRequirement(appModule, ActivityComponent.class);
            return new ClinicalHistoryComponent(dataModule, networkModule, appModule);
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
