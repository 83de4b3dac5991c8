/*
 * Builds the object graph behind the dispatched-medicine detail screen. initialize wraps each
 * NetworkModule and AppModule factory in a DoubleCheck provider and chains them: interceptors,
 * connection pool and SSL socket factory feed an OkHttpClient, which with Gson feeds a Retrofit,
 * which feeds the DispatchedMedicineModel. presenter() combines that model and the EventBus into a
 * DispatchedMedicineDetailModel and a new presenter. The nested builder fills in default modules
 * and requires an ActivityComponent before it constructs the component.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.branovio.expedienteunico.activities.DispatchedMedicineDetailActivity;

import com.google.gson.Gson;

import javax.net.ssl.SSLSocketFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * Wires the providers behind the dispatched-medicine detail presenter.
 */
public final class DispatchedMedicineDetailComponent implements DispatchedMedicineDetailSubcomponent {
  /**
   * Like every provider field here, it is assigned once in initialize and caches its first result,
   * so one Gson serves this component's Retrofit.
   */
  public Provider<Gson> gsonProvider;

  public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Handed to the OkHttpClient factory together with the logging interceptor, pool and SSL socket
   * factory providers.
   */
  public Provider<AuthInterceptor> authInterceptorProvider;

  public Provider<ConnectionPool> connectionPoolProvider;

  public Provider<SSLSocketFactory> sslSocketFactoryProvider;

  /**
   * Single client per component, built from the four providers assigned before it.
   */
  public Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Depends on both gsonProvider and okHttpClientProvider, so it cannot be created before either
   * is assigned.
   */
  public Provider<Retrofit> retrofitProvider;

  /**
   * Cached model shared by every DispatchedMedicineDetailModel that createDetailModel builds.
   */
  public Provider<DispatchedMedicineModel> modelProvider;

  /**
   * Holds the EventBus despite its name; the same cached bus goes to both the presenter and the
   * detail model.
   */
  public Provider<EventBus> modulesProvider;

  public final DispatchedMedicineDetailComponent self = this;

  /**
   * All providers are assigned before the constructor returns, so presenter() can be called at
   * once; DoubleCheck defers building each object until its first get().
   */
  public DispatchedMedicineDetailComponent(AppModule dataModuleParam,
      NetworkModule presenterModuleParam, ActivityComponent appComponentParam) {

    initialize(dataModuleParam, presenterModuleParam, appComponentParam);
  }

  /** Returns a new builder for {@link DispatchedMedicineDetailComponent}. */
  public static DispatchedMedicineDetailComponentBuilder builder() {
    return new DispatchedMedicineDetailComponentBuilder();
  }

  @Override
  public void inject(DispatchedMedicineDetailActivity activity) {}

  @Override
  public DispatchedMedicineDetailPresenter presenter() {
    // Each call yields a new presenter and detail model, but both wrap the same cached
    // DispatchedMedicineModel and EventBus, since those providers are DoubleCheck-wrapped.
    return new DispatchedMedicineDetailPresenter(createDetailModel(), modulesProvider.get());
  }

  /**
   * Must run before any provider field is read; the constructor is its only caller here, so a
   * component is never seen half-wired.
   */
  public final void initialize(
      final AppModule dataModuleParam,
      final NetworkModule presenterModuleParam,
      final ActivityComponent appComponentParam) {
    // Assignment order matters: each factory receives the current value of the provider fields
    // passed to it. okHttpClientProvider needs the four providers before it, retrofitProvider needs
    // gsonProvider and okHttpClientProvider, and modelProvider needs retrofitProvider.
    this.gsonProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGsonFactory.create(
                presenterModuleParam));

    this.loggingInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideLoggingInterceptorFactory
                .create(presenterModuleParam));

    this.authInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideAuthInterceptorFactory.create(
                presenterModuleParam));

    this.connectionPoolProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideConnectionPoolFactory.create(presenterModuleParam));

    this.sslSocketFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideSslSocketFactoryFactory.create(presenterModuleParam));

    // Receives the provider objects, not built instances; if this assignment ran before them it
    // would capture null fields.
    this.okHttpClientProvider =
            DoubleCheck.provider(
                    NetworkModule_ProvideOkHttpClientFactory.create(
                            presenterModuleParam, loggingInterceptorProvider, authInterceptorProvider,
                            connectionPoolProvider, sslSocketFactoryProvider));

    // Uses the data-source factory, which takes the Gson provider alongside the client.
    this.retrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideDataSourceFactory.create(
                    presenterModuleParam, gsonProvider, okHttpClientProvider));

    this.modelProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideDispatchedMedicineModelFactory.create(
                    presenterModuleParam, retrofitProvider));

    // No factory in initialize takes modulesProvider, so this line may sit anywhere in the method;
    // it only has to be set before presenter() or createDetailModel() runs.
    this.modulesProvider =
        DoubleCheck.provider(
            AppModule_ProvideEventBusFactory.create(
                dataModuleParam));
  }

  public final DispatchedMedicineDetailModel createDetailModel() {
    // Builds a fresh wrapper on every call around the cached network model and EventBus.
    return new DispatchedMedicineDetailModel(modelProvider.get(), modulesProvider.get());
  }

  /**
   * Collects the two modules and the ActivityComponent; the fields are public, so they can also be
   * assigned directly before build().
   */
  public static final class DispatchedMedicineDetailComponentBuilder {
    public AppModule dataModule;

    public NetworkModule presenterModule;

    public ActivityComponent appComponent;

    private DispatchedMedicineDetailComponentBuilder() {}

    public DispatchedMedicineDetailComponentBuilder setAppComponent(
        ActivityComponent appComponent) {
      // checkNotNull throws NullPointerException here on null, rather than later at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing modules get default instances, but a missing ActivityComponent is an error.
     */
    public DispatchedMedicineDetailSubcomponent build() {
      // A new AppModule is created only when setDataModule was not called with one.
      if (dataModule == null) {
        this.dataModule = new AppModule();
      }
      // A fresh NetworkModule replaces presenterModule whenever that field is still null.
      if (presenterModule == null) {
        this.presenterModule = new NetworkModule();
      }
      // Throws IllegalStateException when appComponent is still null, so setAppComponent must be
      // called before build().
      Preconditions.checkBuilderRequirement(appComponent, ActivityComponent.class);
      return new DispatchedMedicineDetailComponent(dataModule, presenterModule, appComponent);
    }

    public DispatchedMedicineDetailComponentBuilder setDataModule(AppModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }
}
