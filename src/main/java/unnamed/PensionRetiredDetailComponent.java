/*
 * Builds the object graph behind the pension-retired detail screen. initialize wraps NetworkModule
 * and AppModule factories in DoubleCheck providers: interceptors, pool and SSL socket factory
 * produce one OkHttpClient, which produces a Retrofit, which produces the PensionRetiredModel.
 * getSubcomponent() pairs that model with the EventBus in a PensionRetiredDetailModel and returns
 * a new presenter. The nested builder supplies default modules and insists on an ActivityComponent
 * before constructing the component.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.branovio.expedienteunico.activities.MyPensionRetiredDetailActivity;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.net.ssl.SSLSocketFactory;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * Supplies the pension-retired detail presenter.
 */
public final class PensionRetiredDetailComponent implements RetiredDetailComponent {
  /**
   * Each provider field is assigned once in initialize and, through DoubleCheck, yields the same
   * instance on every get() for this component.
   */
  public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public Provider<AuthInterceptor> authInterceptorProvider;

  public Provider<ConnectionPool> connectionPoolProvider;

  public Provider<SSLSocketFactory> sslSocketFactoryProvider;

  /**
   * One client per component, built from the four providers above it.
   */
  public Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Built by the Retrofit factory from the client alone; no Gson provider is wired in this
   * component.
   */
  public Provider<Retrofit> retrofitProvider;

  /**
   * The one PensionRetiredModel that every PensionRetiredDetailModel from createPensionModel
   * wraps.
   */
  public Provider<PensionRetiredModel> modelProvider;

  /**
   * Holds the EventBus; the same instance goes into both the detail model and the presenter.
   */
  public Provider<EventBus> modulesProvider;

  public final PensionRetiredDetailComponent self = this;

  /**
   * Wiring completes inside the constructor, and because DoubleCheck is lazy, no network object is
   * built until a presenter is first requested.
   */
  public PensionRetiredDetailComponent(AppModule dataModuleParam,
      NetworkModule presenterModuleParam, ActivityComponent appComponentParam) {

    initialize(dataModuleParam, presenterModuleParam, appComponentParam);
  }

  /** Returns a new builder for {@link PensionRetiredDetailComponent}. */
  public static PensionRetiredDetailComponentBuilder builder() {
    return new PensionRetiredDetailComponentBuilder();
  }

  @Override
  public void inject(MyPensionRetiredDetailActivity activity) {}

  @Override
  public PensionRetiredDetailPresenter getSubcomponent() {
    // Every call returns a new presenter, though its model and EventBus come from the cached
    // providers and are shared across calls.
    return new PensionRetiredDetailPresenter(createPensionModel(), modulesProvider.get());
  }

  /**
   * Called only from the constructor, and it must finish before getSubcomponent or
   * createPensionModel reads a provider.
   */
  public final void initialize(
      final AppModule dataModuleParam,
      final NetworkModule presenterModuleParam,
      final ActivityComponent appComponentParam) {
    // Assignment order matters: each factory receives the current value of the provider fields
    // passed to it. okHttpClientProvider needs the four providers before it, retrofitProvider needs
    // okHttpClientProvider, and modelProvider needs retrofitProvider.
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

    // Captures the current values of the four provider fields; run earlier, it would hold nulls.
    this.okHttpClientProvider =
            DoubleCheck.provider(
                    NetworkModule_ProvideOkHttpClientFactory.create(
                            presenterModuleParam, loggingInterceptorProvider, authInterceptorProvider, connectionPoolProvider,
                            sslSocketFactoryProvider));

    // Takes the client provider, so this assignment must stay after okHttpClientProvider.
    this.retrofitProvider =
            DoubleCheck.provider(
                    NetworkModule_ProvideRetrofitFactory.create(
                            presenterModuleParam, okHttpClientProvider));

    this.modelProvider =
            DoubleCheck.provider(
                    NetworkModule_ProvidePensionRetiredModelFactory.create(
                            presenterModuleParam, retrofitProvider));

    // Nothing in initialize depends on this provider, so its position only needs to precede the
    // first presenter request.
    this.modulesProvider =
        DoubleCheck.provider(
            AppModule_ProvideEventBusFactory.create(
                dataModuleParam));
  }

  public final PensionRetiredDetailModel createPensionModel() {
    // A new PensionRetiredDetailModel is built per call around the shared pension model and
    // EventBus.
    return new PensionRetiredDetailModel(modelProvider.get(), modulesProvider.get());
  }

  /**
   * Accumulates modules and the ActivityComponent for build(); the fields are public and may be
   * set directly.
   */
  public static final class PensionRetiredDetailComponentBuilder {
    public AppModule dataModule;

    public NetworkModule presenterModule;

    public ActivityComponent appComponent;

    private PensionRetiredDetailComponentBuilder() {}

    public PensionRetiredDetailComponentBuilder activityComponent(ActivityComponent appComponent) {
      // A null argument throws NullPointerException immediately.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the component as its RetiredDetailComponent interface after filling in any missing
     * modules.
     */
    public RetiredDetailComponent build() {
      // A default AppModule is used unless appModule(...) supplied one.
      if (dataModule == null) {
        this.dataModule = new AppModule();
      }
      // presenterModule falls back to a new NetworkModule whenever it is still null.
      if (presenterModule == null) {
        this.presenterModule = new NetworkModule();
      }
      // Throws IllegalStateException if activityComponent(...) was never called with a value.
      Preconditions.checkBuilderRequirement(appComponent, ActivityComponent.class);
      return new PensionRetiredDetailComponent(dataModule, presenterModule, appComponent);
    }

    public PensionRetiredDetailComponentBuilder appModule(AppModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }
}
