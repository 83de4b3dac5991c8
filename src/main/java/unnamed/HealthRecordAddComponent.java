/*
 * Dagger-style component that wires the health-record-add screen. initialize builds a chain of
 * memoized providers from NetworkModule and AppModule: logging, auth, connection pool and SSL
 * socket factory feed an OkHttpClient, which with Gson feeds a Retrofit instance and then a
 * VitalSignApi. presenter() builds a fresh HealthRecordAddPresenter on each call, around a new
 * VitalSignController, while the API and EventBus beneath them are shared through the cached
 * providers. Instances come from the static Builder, which supplies default modules and requires
 * an ActivityComponent.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.branovio.expedienteunico.activities.HealthRecordAddActivity;

import dagger.internal.Provider;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.net.ssl.SSLSocketFactory;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public final class HealthRecordAddComponent implements HealthRecordAddInjector {
  public Provider<Gson> gsonProvider;

  public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public Provider<AuthInterceptor> authInterceptorProvider;

  public Provider<ConnectionPool> connectionPoolProvider;

  public Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<VitalSignApi> vitalSignApiProvider;

  public Provider<EventBus> eventBusProvider;

  public final HealthRecordAddComponent healthRecordAddComponent = this;

  public HealthRecordAddComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      ActivityComponent activityComponentParam) {

    initialize(appModuleParam, networkModuleParam, activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new controller on each call, but both providers are DoubleCheck-wrapped, so every
   * controller from this component gets the same VitalSignApi and EventBus.
   */
  public final VitalSignController vitalSignController() {
    return new VitalSignController(vitalSignApiProvider.get(), eventBusProvider.get());
  }

  /**
   * Each factory receives the provider fields as they are when it is created, so a provider must
   * be assigned before any factory that takes it; moving a line above its inputs would hand that
   * factory a null.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final ActivityComponent activityComponentParam) {

    // DoubleCheck.provider memoizes, so each provider here yields a single instance for the life
    // of this component, built on the first get.
    this.gsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));

    this.loggingInterceptorProvider =
        DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(networkModuleParam));

    this.authInterceptorProvider =
        DoubleCheck.provider(NetworkModule_ProvideAuthInterceptorFactory.create(networkModuleParam));

    this.connectionPoolProvider = DoubleCheck.provider(NetworkModule_ProvideConnectionPoolFactory.create(networkModuleParam));

    this.sslSocketFactoryProvider =
        DoubleCheck.provider(NetworkModule_ProvideSslSocketFactoryFactory.create(networkModuleParam));

    // The client is assembled from the four providers above, which is why they are assigned first.
    this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam,
        loggingInterceptorProvider,
        authInterceptorProvider,
        connectionPoolProvider,
        sslSocketFactoryProvider));

    this.retrofitProvider = DoubleCheck.provider(ApiFactory.create(networkModuleParam,
        gsonProvider,
        okHttpClientProvider));

    // Must come after retrofitProvider, which it wraps.
    this.vitalSignApiProvider = DoubleCheck.provider(NetworkModule_ProvideVitalSignApiFactory.create(networkModuleParam,
        retrofitProvider));

    // The EventBus comes from AppModule rather than NetworkModule.
    this.eventBusProvider = DoubleCheck.provider(AppModule_ProvideEventBusFactory.create(appModuleParam));
  }

  @Override
  public void inject(HealthRecordAddActivity activity) {
  }

  @Override
  public HealthRecordAddPresenter presenter() {
    // The controller and the presenter receive the same EventBus instance, because
    // eventBusProvider caches it.
    return new HealthRecordAddPresenter(vitalSignController(), eventBusProvider.get());
  }

  /**
   * Setters reject null at once rather than at build time.
   */
  public static final class Builder {
    public AppModule appModule;

    public NetworkModule networkModule;

    public ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * The graph takes nothing from RightsModule, so the module is only checked, as Dagger does for
     * an unused module.
     */
    @Deprecated
    public Builder rightsModule(RightsModule rightsModule) {
      Preconditions.checkNotNull(rightsModule);
      return this;
    }

    /**
     * A missing AppModule or NetworkModule is replaced with a new default instance, but
     * ActivityComponent is mandatory and checkBuilderRequirement throws if it was never set.
     */
    public HealthRecordAddComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new HealthRecordAddComponent(appModule, networkModule, activityComponent);
    }
  }
}
