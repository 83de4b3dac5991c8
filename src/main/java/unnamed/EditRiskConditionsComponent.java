/*
 * Builds the object graph behind EditRiskConditionsPresenter. initialize chains NetworkModule
 * providers (logging and auth interceptors, connection pool, SSL socket factory, then
 * OkHttpClient, Retrofit and RiskConditionsApi) and adds an EventBus provider from AppModule, each
 * created once per component. buildDetail combines a fresh RiskConditionsRepository with the
 * shared EventBus into a new presenter. Instances come from Builder, which fills in default
 * modules and insists on an ActivityComponent.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.branovio.expedienteunico.activities.EditRiskConditionsActivity;

import dagger.internal.Provider;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class EditRiskConditionsComponent implements EditRiskConditionsInjector {
  public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public Provider<AuthInterceptor> authInterceptorProvider;

  public Provider<ConnectionPool> connectionPoolProvider;

  public Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<RiskConditionsApi> riskConditionsApiProvider;

  public Provider<EventBus> eventBusProvider;

  public final EditRiskConditionsComponent editRiskConditionsComponent = this;

  public EditRiskConditionsComponent(AppModule dataModuleParam, NetworkModule viewModuleParam,
      ActivityComponent appDependencyParam) {

    initialize(dataModuleParam, viewModuleParam, appDependencyParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public EditRiskConditionsPresenter buildDetail() {
    // Each call makes a new presenter and repository, but the API and EventBus come from cached
    // providers, so all presenters built by one component share those instances.
    return new EditRiskConditionsPresenter(
        createRiskConditionsDependencies(),
        eventBusProvider.get()
    );
  }

  public final void initialize(final AppModule dataModuleParam, final NetworkModule viewModuleParam,
      final ActivityComponent appDependencyParam) {
    // DoubleCheck caches the first value each factory produces, so repeated get calls on one
    // component return the same object.
    this.loggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(viewModuleParam));
    this.authInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideAuthInterceptorFactory.create(viewModuleParam));
    this.connectionPoolProvider = DoubleCheck.provider(NetworkModule_ProvideConnectionPoolFactory.create(viewModuleParam));
    this.sslSocketFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideSslSocketFactoryFactory.create(viewModuleParam));
    // This must come after the four providers it takes as arguments, or the factory would receive
    // null providers; Retrofit and the API below depend on earlier fields in the same way.
    this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(viewModuleParam, loggingInterceptorProvider, authInterceptorProvider, connectionPoolProvider, sslSocketFactoryProvider));
    this.retrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(viewModuleParam, okHttpClientProvider));
    this.riskConditionsApiProvider = DoubleCheck.provider(NetworkModule_ProvideRiskConditionsApiFactory.create(viewModuleParam, retrofitProvider));
    this.eventBusProvider = DoubleCheck.provider(AppModule_ProvideEventBusFactory.create(dataModuleParam));
  }

  @Override
  public void inject(EditRiskConditionsActivity activity) {}

  /**
   * The EventBus passed here is the same cached instance that buildDetail passes to the presenter.
   */
  public final RiskConditionsRepository createRiskConditionsDependencies() {
    return new RiskConditionsRepository(
        riskConditionsApiProvider.get(),
        eventBusProvider.get()
    );
  }

  public static final class Builder {
    public AppModule dataModule;

    public NetworkModule viewModule;

    public ActivityComponent appDependency;

    private Builder() {
    }

    public Builder appModule(AppModule dataModule) {
      // checkNotNull throws NullPointerException on null, so a null module fails at this call
      // instead of at build.
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder component(ActivityComponent appDependency) {
      this.appDependency = Preconditions.checkNotNull(appDependency);
      return this;
    }

    /**
     * No builder method sets viewModule, so a new NetworkModule is always created; a missing
     * AppModule is also defaulted, while a missing ActivityComponent makes checkBuilderRequirement
     * throw IllegalStateException.
     */
    public EditRiskConditionsInjector build() {
      if (dataModule == null) {
        this.dataModule = new AppModule();
      }
      if (viewModule == null) {
        this.viewModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(appDependency, ActivityComponent.class);
      return new EditRiskConditionsComponent(dataModule, viewModule, appDependency);
    }
  }
}
