/*
 * Dependency graph for the vaccine list screen, with the same structure as the reference list
 * component. Builder collects the modules, initialize wires the Dagger providers, and
 * createPresenter assembles a VaccineListPresenter. The OkHttpClient is built from the
 * interceptor, pool and SSL providers, feeds Retrofit, and Retrofit feeds the VaccineListGateway;
 * the navigator comes from RightsModule. Each provider is wrapped in DoubleCheck, so each object
 * is built on its first get() and then reused by this component.
 */
package unnamed;

import com.branovio.expedienteunico.activities.VaccineListActivity;

import dagger.internal.Provider;
import javax.net.ssl.SSLSocketFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public final class VaccineListComponent implements VaccineListInjector {
  public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public Provider<AuthInterceptor> authInterceptorProvider;

  public Provider<ConnectionPool> connectionPoolProvider;

  public Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<VaccineListGateway> gatewayProvider;

  public Provider<ActivityNavigator> navigatorProvider;

  public final VaccineListComponent vaccineListComponent = this;

  public VaccineListComponent(RightsModule appModuleParam,
      NetworkModule networkModuleParam, AppComponentParent dependenciesParam) {

    initialize(appModuleParam, networkModuleParam, dependenciesParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call creates a new repository, but the gateway and navigator it receives are shared,
   * cached DoubleCheck instances.
   */
  public final VaccineListRepository getVaccineListRepository() {
    return new VaccineListRepository(gatewayProvider.get(), navigatorProvider.get());
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final RightsModule appModuleParam,
      final NetworkModule networkModuleParam, final AppComponentParent dependenciesParam) {
    // Order matters. okHttpClientProvider uses the four providers above it, retrofitProvider uses
    // okHttpClientProvider, and gatewayProvider uses retrofitProvider. Reordering would hand a null
    // provider to a factory.
    this.loggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(networkModuleParam));
    this.authInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideAuthInterceptorFactory.create(networkModuleParam));
    this.connectionPoolProvider = DoubleCheck.provider(NetworkModule_ProvideConnectionPoolFactory.create(networkModuleParam));
    this.sslSocketFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideSslSocketFactoryFactory.create(networkModuleParam));
    // The factory keeps references to the providers rather than calling them, so the client and
    // its parts are built lazily on the first get().
    this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, loggingInterceptorProvider, authInterceptorProvider, connectionPoolProvider, sslSocketFactoryProvider));
    this.retrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, okHttpClientProvider));
    this.gatewayProvider = DoubleCheck.provider(NetworkModule_ProvideVaccineListGatewayFactory.create(networkModuleParam, retrofitProvider));
    // Independent of the network providers; only RightsModule feeds it.
    this.navigatorProvider = DoubleCheck.provider(RightsModule_ProvideNavigatorFactory.create(appModuleParam));
  }

  @Override
  public void injectMembers(VaccineListActivity arg0) {
  }

  @Override
  public VaccineListPresenter createPresenter() {
    // The presenter and its repository share the same cached navigator.
    return new VaccineListPresenter(getVaccineListRepository(), navigatorProvider.get());
  }

  public static final class Builder {
    public RightsModule appModule;

    public NetworkModule networkModule;

    public AppComponentParent dependencies;

    private Builder() {
    }

    public Builder rightsModule(RightsModule appModule) {
      // Null is rejected at once rather than being replaced later by a default RightsModule.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder activityComponent(AppComponentParent dependencies) {
      // The only required input: build throws IllegalStateException through
      // checkBuilderRequirement if it is missing.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public VaccineListInjector build() {
      // An unset RightsModule or NetworkModule is replaced with a new default instance before the
      // component is constructed.
      if (appModule == null) {
        this.appModule = new RightsModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(dependencies, AppComponentParent.class);
      return new VaccineListComponent(appModule, networkModule, dependencies);
    }
  }
}
