/*
 * Dependency graph for the reference list screen. Builder collects the modules, the constructor
 * wires the Dagger providers in initialize, and createPresenter builds a presenter from them. The
 * network chain runs from the logging and auth interceptors, connection pool and SSL socket
 * factory to the OkHttpClient, then to Retrofit and on to the ReferencesGateway; the navigator
 * comes from RightsModule. Each provider is wrapped in DoubleCheck, so each object is created on
 * its first get() and then reused for the life of this component.
 */
package unnamed;

import com.branovio.expedienteunico.activities.ReferenceListActivity;

import dagger.internal.Provider;
import javax.net.ssl.SSLSocketFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public final class ReferenceListComponent implements ReferenceListInjector {
  public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public Provider<AuthInterceptor> authInterceptorProvider;

  public Provider<ConnectionPool> connectionPoolProvider;

  public Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<ReferencesGateway> gatewayProvider;

  public Provider<ActivityNavigator> navigatorProvider;

  public final ReferenceListComponent referenceListComponent = this;

  public ReferenceListComponent(RightsModule appModuleParam,
      NetworkModule networkModuleParam, AppComponentParent dependenciesParam) {

    initialize(appModuleParam, networkModuleParam, dependenciesParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new repository, but the gateway and navigator it receives are the
   * DoubleCheck-cached objects, so all repositories from this component share them.
   */
  public final ReferenceListRepository getReferenceListRepository() {
    return new ReferenceListRepository(gatewayProvider.get(), navigatorProvider.get());
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final RightsModule appModuleParam,
      final NetworkModule networkModuleParam, final AppComponentParent dependenciesParam) {
    // Order matters. okHttpClientProvider is built from the four providers above it, retrofitProvider from
    // okHttpClientProvider, and gatewayProvider from retrofitProvider. Moving a line ahead of what it uses
    // passes a null provider into the factory.
    this.loggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(networkModuleParam));
    this.authInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideAuthInterceptorFactory.create(networkModuleParam));
    this.connectionPoolProvider = DoubleCheck.provider(NetworkModule_ProvideConnectionPoolFactory.create(networkModuleParam));
    this.sslSocketFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideSslSocketFactoryFactory.create(networkModuleParam));
    // Only providers are passed here, not instances, so nothing is built yet; the client and the
    // four objects it needs are created on the first get().
    this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, loggingInterceptorProvider, authInterceptorProvider, connectionPoolProvider, sslSocketFactoryProvider));
    this.retrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, okHttpClientProvider));
    this.gatewayProvider = DoubleCheck.provider(NetworkModule_ProvideReferencesGatewayFactory.create(networkModuleParam, retrofitProvider));
    // Depends only on RightsModule, so its position relative to the network chain does not matter.
    this.navigatorProvider = DoubleCheck.provider(RightsModule_ProvideNavigatorFactory.create(appModuleParam));
  }

  @Override
  public void injectMembers(ReferenceListActivity arg0) {
  }

  @Override
  public ReferenceListPresenter createPresenter() {
    // The presenter and its repository receive the same navigator instance, because
    // navigatorProvider caches it.
    return new ReferenceListPresenter(getReferenceListRepository(), navigatorProvider.get());
  }

  public static final class Builder {
    public RightsModule appModule;

    public NetworkModule networkModule;

    public AppComponentParent dependencies;

    private Builder() {
    }

    public Builder rightsModule(RightsModule appModule) {
      // checkNotNull rejects null immediately, instead of letting build fall back to a default
      // RightsModule.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * AppModule provides nothing this component uses, so the module is only checked, as the
     * generated builders do for unused modules.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder activityComponent(AppComponentParent dependencies) {
      // Required: build throws IllegalStateException through checkBuilderRequirement if this was
      // never called.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public ReferenceListInjector build() {
      // A RightsModule and a NetworkModule left unset get default instances; only the dependencies
      // argument must be supplied.
      if (appModule == null) {
        this.appModule = new RightsModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(dependencies, AppComponentParent.class);
      return new ReferenceListComponent(appModule, networkModule, dependencies);
    }
  }
}
