/*
 * Wires SelectableTownTypePresenter. initialize sets up an EventBus provider from AppModule first.
 * It then builds NetworkModule providers from the interceptors, connection pool and SSL socket
 * factory through OkHttpClient and Retrofit to MedicalRecordApi, each cached for the component's
 * lifetime. buildDetail gives a new presenter the shared EventBus and a new
 * MedicalRecordRepository, while Builder defaults the modules, requires an ActivityComponent and
 * returns the concrete component type.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.branovio.expedienteunico.activities.selectables.SelectableTownTypeListActivity;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.net.ssl.SSLSocketFactory;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public final class SelectableTownTypeComponent implements SelectableTownTypeInjector {
  public Provider<EventBus> eventBusProvider;

  public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public Provider<AuthInterceptor> authInterceptorProvider;

  public Provider<ConnectionPool> connectionPoolProvider;

  public Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<MedicalRecordApi> medicalRecordApiProvider;

  public final SelectableTownTypeComponent selectableTownTypeComponent = this;

  public SelectableTownTypeComponent(AppModule dataModuleParam, NetworkModule viewModuleParam,
      ActivityComponent appDependencyParam) {

    initialize(dataModuleParam, viewModuleParam, appDependencyParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public SelectableTownTypePresenter buildDetail() {
    // The arguments go EventBus first and repository second; both EventBus references resolve to
    // one cached instance.
    return new SelectableTownTypePresenter(
        eventBusProvider.get(),
        createTownDependencies()
    );
  }

  public final void initialize(final AppModule dataModuleParam, final NetworkModule viewModuleParam,
      final ActivityComponent appDependencyParam) {
    // Putting the EventBus provider first is harmless, since no later provider in this method
    // takes it as input.
    this.eventBusProvider = DoubleCheck.provider(AppModule_ProvideEventBusFactory.create(dataModuleParam));
    this.loggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(viewModuleParam));
    this.authInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideAuthInterceptorFactory.create(viewModuleParam));
    this.connectionPoolProvider = DoubleCheck.provider(NetworkModule_ProvideConnectionPoolFactory.create(viewModuleParam));
    this.sslSocketFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideSslSocketFactoryFactory.create(viewModuleParam));
    // The four providers it receives must already be assigned, just as Retrofit needs this one and
    // the API needs Retrofit.
    this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(viewModuleParam, loggingInterceptorProvider, authInterceptorProvider, connectionPoolProvider, sslSocketFactoryProvider));
    this.retrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(viewModuleParam, okHttpClientProvider));
    // The API provider caches what the factory builds with the cached Retrofit, so every
    // repository from this component gets the same MedicalRecordApi.
    this.medicalRecordApiProvider = DoubleCheck.provider(NetworkModule_ProvideMedicalRecordApiFactory.create(viewModuleParam, retrofitProvider));
  }

  @Override
  public void inject(SelectableTownTypeListActivity activity) {}

  /**
   * Each call gives a new repository, and each one holds the same API and EventBus objects.
   */
  public final MedicalRecordRepository createTownDependencies() {
    return new MedicalRecordRepository(
        medicalRecordApiProvider.get(),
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
      // A null argument throws NullPointerException here, and activityComponent below does the
      // same.
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent appDependency) {
      this.appDependency = Preconditions.checkNotNull(appDependency);
      return this;
    }

    /**
     * Since no method sets viewModule, a fresh NetworkModule is always made. An absent AppModule
     * is defaulted, and a missing ActivityComponent makes checkBuilderRequirement throw
     * IllegalStateException.
     */
    public SelectableTownTypeComponent build() {
      if (dataModule == null) {
        this.dataModule = new AppModule();
      }
      if (viewModule == null) {
        this.viewModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(appDependency, ActivityComponent.class);
      return new SelectableTownTypeComponent(dataModule, viewModule, appDependency);
    }
  }
}
