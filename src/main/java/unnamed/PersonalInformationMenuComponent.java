/*
 * Dagger-style component for the personal-information menu screen. initialize chains memoized
 * providers: logging, auth, connection pool and SSL socket factory build an OkHttpClient, which
 * builds a Retrofit instance and then a PersonalInformationMenuRepository, while AppModule
 * supplies the EventBus. presenter() creates a new PersonalInformationMenuPresenter and a new use
 * case on every call, both sharing the cached repository and EventBus. The Builder fills in
 * default modules and insists on an ActivityComponent.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.branovio.expedienteunico.activities.PersonalInformationMenuActivity;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.net.ssl.SSLSocketFactory;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public final class PersonalInformationMenuComponent implements PersonalInformationMenuInjector {
  public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public Provider<AuthInterceptor> authInterceptorProvider;

  public Provider<ConnectionPool> connectionPoolProvider;

  public Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<PersonalInformationMenuRepository> repositoryProvider;

  public Provider<EventBus> eventBusProvider;

  public final PersonalInformationMenuComponent personalInformationMenuComponent = this;

  public PersonalInformationMenuComponent(AppModule appModuleParam,
      NetworkModule networkModuleParam, ActivityComponent activityComponentParam) {

    initialize(appModuleParam, networkModuleParam, activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies: each factory receives the current value of the
   * provider fields it takes, so reordering would pass a null into a factory.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final ActivityComponent activityComponentParam) {

    // DoubleCheck wrapping means each of these objects is built once, on first get, and then
    // reused.
    this.loggingInterceptorProvider =
        DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(networkModuleParam));

    this.authInterceptorProvider =
        DoubleCheck.provider(NetworkModule_ProvideAuthInterceptorFactory.create(networkModuleParam));

    this.connectionPoolProvider = DoubleCheck.provider(NetworkModule_ProvideConnectionPoolFactory.create(networkModuleParam));

    this.sslSocketFactoryProvider =
        DoubleCheck.provider(NetworkModule_ProvideSslSocketFactoryFactory.create(networkModuleParam));

    // Depends on the four providers assigned just above.
    this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam,
        loggingInterceptorProvider,
        authInterceptorProvider,
        connectionPoolProvider,
        sslSocketFactoryProvider));

    // Retrofit here takes only the client provider; this component has no Gson provider.
    this.retrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam,
        okHttpClientProvider));

    // The repository wraps the Retrofit provider, so it must be assigned after it.
    this.repositoryProvider = DoubleCheck.provider(NetworkModule_ProvidePersonalInformationMenuRepositoryFactory.create(
        networkModuleParam, retrofitProvider));

    this.eventBusProvider = DoubleCheck.provider(AppModule_ProvideEventBusFactory.create(appModuleParam));
  }

  /**
   * A new use case per call, holding the single cached repository and EventBus.
   */
  public final PersonalInformationMenuUseCase personalInformationMenuUseCase() {
    return new PersonalInformationMenuUseCase(repositoryProvider.get(), eventBusProvider.get());
  }

  @Override
  public void inject(PersonalInformationMenuActivity activity) {
  }

  @Override
  public PersonalInformationMenuPresenter presenter() {
    // The use case and the presenter are handed the same EventBus instance.
    return new PersonalInformationMenuPresenter(
        personalInformationMenuUseCase(), eventBusProvider.get());
  }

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
     * Returns the injector interface; AppModule and NetworkModule default to new instances when
     * unset, and checkBuilderRequirement throws if activityComponent is still null.
     */
    public PersonalInformationMenuInjector build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new PersonalInformationMenuComponent(appModule, networkModule, activityComponent);
    }
  }
}
