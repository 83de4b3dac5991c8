/*
 * Dagger-style component for the self-registration validation screen. initialize creates memoized
 * providers in dependency order: logging, auth, connection pool and SSL socket factory yield an
 * OkHttpClient, then a Retrofit instance, then a RegisterValidationService, with the EventBus
 * taken from AppModule. presenter() returns a new EventPresenter over a new ServiceCallHelper on
 * each call, both reusing the cached service and EventBus. Unlike the sibling components, its
 * parent is an AppComponentParent, supplied through the Builder.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.branovio.expedienteunico.activities.SelfRegisterValidationActivity;

import dagger.internal.Provider;

import javax.net.ssl.SSLSocketFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public final class SelfRegisterValidationComponent implements SelfRegisterValidationInjector {
  public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public Provider<AuthInterceptor> authInterceptorProvider;

  public Provider<ConnectionPool> connectionPoolProvider;

  public Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<RegisterValidationService> registerValidationServiceProvider;

  public Provider<EventBus> eventBusProvider;

  public final SelfRegisterValidationComponent selfRegisterValidationComponent = this;

  public SelfRegisterValidationComponent(AppModule appModuleParam,
      NetworkModule networkModuleParam, AppComponentParent activityComponentParam) {

    initialize(appModuleParam, networkModuleParam, activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every factory gets the provider fields as they stand when it is created, so inputs must be
   * assigned before the factories that use them.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final AppComponentParent activityComponentParam) {

    // DoubleCheck caches the first built instance, so the component shares one of each object.
    this.loggingInterceptorProvider =
        DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(networkModuleParam));

    this.authInterceptorProvider =
        DoubleCheck.provider(NetworkModule_ProvideAuthInterceptorFactory.create(networkModuleParam));

    this.connectionPoolProvider = DoubleCheck.provider(NetworkModule_ProvideConnectionPoolFactory.create(networkModuleParam));

    this.sslSocketFactoryProvider =
        DoubleCheck.provider(NetworkModule_ProvideSslSocketFactoryFactory.create(networkModuleParam));

    // Built from the four providers set above.
    this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam,
        loggingInterceptorProvider,
        authInterceptorProvider,
        connectionPoolProvider,
        sslSocketFactoryProvider));

    // Needs okHttpClientProvider to be set already.
    this.retrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam,
        okHttpClientProvider));

    // Needs retrofitProvider to be set already.
    this.registerValidationServiceProvider = DoubleCheck.provider(
        NetworkModule_ProvideRegisterValidationServiceFactory.create(networkModuleParam, retrofitProvider));

    // Comes from AppModule; the same cached bus goes to both the helper and the presenter.
    this.eventBusProvider = DoubleCheck.provider(AppModule_ProvideEventBusFactory.create(appModuleParam));
  }

  /**
   * A new helper on each call, around the single cached service and EventBus.
   */
  public final ServiceCallHelper serviceCallHelper() {
    return new ServiceCallHelper(registerValidationServiceProvider.get(), eventBusProvider.get());
  }

  @Override
  public void inject(SelfRegisterValidationActivity activity) {
  }

  @Override
  public EventPresenter presenter() {
    return new EventPresenter(
        serviceCallHelper(), eventBusProvider.get());
  }

  /**
   * The activityComponent field holds an AppComponentParent, set through appComponentParent.
   */
  public static final class Builder {
    public AppModule appModule;

    public NetworkModule networkModule;

    public AppComponentParent activityComponent;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Rejects null immediately; the value is stored in the activityComponent field.
     */
    public Builder appComponentParent(AppComponentParent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Unset modules become new default instances; build throws through checkBuilderRequirement if
     * no AppComponentParent was given.
     */
    public SelfRegisterValidationInjector build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(activityComponent, AppComponentParent.class);
      return new SelfRegisterValidationComponent(appModule, networkModule, activityComponent);
    }
  }
}
