/*
 * Wires the dependency graph for the medical prescription screen. The Builder fills in default
 * AppModule and NetworkModule instances, requires an ActivityComponent, and then initialize turns
 * the module factories into memoizing providers. NetworkModule supplies Gson, the OkHttp client
 * parts, Retrofit and the presenter, and AppModule supplies the EventBus. createHelper and
 * createHolder draw from these providers, so one component instance creates each dependency once
 * and shares it across calls.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.branovio.expedienteunico.activities.MedicalPrescriptionPaymentInformationDetailActivity;

import com.google.gson.Gson;

import javax.net.ssl.SSLSocketFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public final class MedicalPrescriptionComponent implements MedicalPrescriptionInjector {

    public Provider<Gson> gsonProvider;

    public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public Provider<AuthInterceptor> authInterceptorProvider;

    public Provider<ConnectionPool> connectionPoolProvider;

    public Provider<SSLSocketFactory> sslSocketFactoryProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<Retrofit> retrofitProvider;

    public Provider<Presenter> presenterProvider;

    public Provider<EventBus> eventBusProvider;

    public final MedicalPrescriptionComponent self = this;

    public MedicalPrescriptionComponent(AppModule dataModule, NetworkModule networkModule, ActivityComponent appComponent) {
        initialize(dataModule, networkModule, appComponent);
    }
    public MedicalPrescriptionComponent(AppModule dataModule, NetworkModule networkModule, ActivityComponent appComponent, Marker token) {
        this(dataModule, networkModule, appComponent);
    }

    public static Builder builder() {
        return new Builder(null);
    }
    /**
     * Order matters: each provider must be assigned before any factory that takes it as an
     * argument. The interceptor, pool and socket-factory providers come before the client, the
     * client before Retrofit, and Retrofit before the presenter; reordering would pass null
     * providers in.
     */
    public final void initialize(AppModule dataModule, NetworkModule networkModule, ActivityComponent appComponent) {
        // DoubleCheck.provider makes each factory run on the first get only, and later gets return
        // that same instance for this component.
        this.gsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModule));
        this.loggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(networkModule));
        this.authInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideAuthInterceptorFactory.create(networkModule));
        this.connectionPoolProvider = DoubleCheck.provider(NetworkModule_ProvideConnectionPoolFactory.create(networkModule));
        this.sslSocketFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideSslSocketFactoryFactory.create(networkModule));
        this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModule, loggingInterceptorProvider, authInterceptorProvider, connectionPoolProvider, sslSocketFactoryProvider));
        this.retrofitProvider = DoubleCheck.provider(ApiFactory.create(networkModule, this.gsonProvider, okHttpClientProvider));
        this.presenterProvider = DoubleCheck.provider(NetworkModule_ProvidePresenterFactory.create(networkModule, retrofitProvider));
        this.eventBusProvider = DoubleCheck.provider(AppModule_ProvideEventBusFactory.create(dataModule));
    }
    public final HelperImpl createHelper() {
        // Each call builds a new HelperImpl, but the presenter and EventBus inside it are the
        // component's shared instances.
        return new HelperImpl(presenterProvider.get(), eventBusProvider.get());
    }

    @Override
    public HelperHolder createHolder() {
        // The holder receives the same EventBus instance as the helper it wraps.
        return new HelperHolder(createHelper(), eventBusProvider.get());
    }

    @Override
    public void inject(MedicalPrescriptionPaymentInformationDetailActivity target) {
    }

    public static final class Builder {
        public AppModule dataModule;
        public NetworkModule networkModule;
        public ActivityComponent appComponent;

        public Builder(Marker token) {
            this();
        }

        private Builder() {
        }

        public Builder setAppComponent(ActivityComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MedicalPrescriptionInjector build() {
            // Modules left unset are replaced by default-constructed ones, so only the
            // ActivityComponent is required; setDataModule overrides the AppModule default.
            if (dataModule == null) {
                this.dataModule = new AppModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            // Throws when setAppComponent was never called; setAppComponent itself rejects null.
            Preconditions.checkBuilderRequirement(appComponent, ActivityComponent.class);
            return new MedicalPrescriptionComponent(dataModule, networkModule, appComponent, null);
        }

        public Builder setDataModule(AppModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }
    }

    private static final class Marker {
        private Marker() {
        }
    }
}
