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

/**
 * Wires the providers for the vaccine list screen and builds its repository and presenter.
 */
public final class VaccineListComponent implements VaccineListInjector {
  public Provider<HttpLoggingInterceptor> DataSourceProvider;

  public Provider<AuthInterceptor> apiProvider;

  public Provider<ConnectionPool> Retrofit$familyCuidadoCompartidoProvider;

  public Provider<SSLSocketFactory> SecuredSharedPreferences$familyCuidadoCompartidoProvider;

  public Provider<OkHttpClient> loggerProvider;

  public Provider<Retrofit> cacheProvider;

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
   * Builds a new repository on every call, with its gateway and navigator taken from the
   * providers.
   */
  public final VaccineListRepository getVaccineListRepository() {
    return new VaccineListRepository(gatewayProvider.get(), navigatorProvider.get());
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final RightsModule appModuleParam,
      final NetworkModule networkModuleParam, final AppComponentParent dependenciesParam) {
    // Order matters. loggerProvider uses the four providers above it, cacheProvider uses
    // loggerProvider, and gatewayProvider uses cacheProvider. Reordering would hand a null
    // provider to a factory.
    this.DataSourceProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(networkModuleParam));
    this.apiProvider = DoubleCheck.provider(NetworkModule_ProvideAuthInterceptorFactory.create(networkModuleParam));
    this.Retrofit$familyCuidadoCompartidoProvider = DoubleCheck.provider(NetworkModule_ProvideConnectionPoolFactory.create(networkModuleParam));
    this.SecuredSharedPreferences$familyCuidadoCompartidoProvider = DoubleCheck.provider(NetworkModule_ProvideSslSocketFactoryFactory.create(networkModuleParam));
    this.loggerProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, DataSourceProvider, apiProvider, Retrofit$familyCuidadoCompartidoProvider, SecuredSharedPreferences$familyCuidadoCompartidoProvider));
    this.cacheProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, loggerProvider));
    this.gatewayProvider = DoubleCheck.provider(VaccineGatewayModule_ProvideVaccineListGatewayFactory.create(networkModuleParam, cacheProvider));
    this.navigatorProvider = DoubleCheck.provider(RightsModule_ProvideNavigatorFactory.create(appModuleParam));
  }

  @Override
  public void injectMembers(VaccineListActivity arg0) {
  }

  @Override
  public VaccineListPresenter createPresenter() {
    // navigatorProvider.get() is called twice: once inside getVaccineListRepository and once for
    // the presenter.
    return new VaccineListPresenter(getVaccineListRepository(), navigatorProvider.get());
  }

  public static final class Builder {
    public RightsModule appModule;

    public NetworkModule networkModule;

    public AppComponentParent dependencies;

    private Builder() {
    }

    /**
     * A null argument is rejected here rather than falling back to the default in build.
     */
    public Builder rightsModule(RightsModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder activityComponent(AppComponentParent dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * appModule and networkModule default to new instances. There is no setter for networkModule,
     * so the default applies unless the public field is assigned. dependencies has no default and
     * is checked by checkBuilderRequirement.
     */
    public VaccineListInjector build() {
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
