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
 * Supplies the pension-retired detail presenter. Field names do not match the types they provide;
 * repositoryProvider, for example, provides ApiService, so go by the type.
 */
public final class PensionRetiredDetailComponent implements RetiredDetailComponent {
  public Provider<HttpLoggingInterceptor> repositoryProvider;

  public Provider<AuthInterceptor> apiProvider;

  public Provider<ConnectionPool> storageProvider;

  public Provider<SSLSocketFactory> mapperProvider;

  public Provider<OkHttpClient> clockProvider;

  public Provider<Retrofit> useCaseProvider;

  public Provider<PensionRetiredModel> modelProvider;

  public Provider<EventBus> modulesProvider;

  public final PensionRetiredDetailComponent self = this;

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
    // Builds a new presenter and model on every call, even though the method is named
    // getSubcomponent.
    return new PensionRetiredDetailPresenter(createPensionModel(), modulesProvider.get());
  }

  public final void initialize(
      final AppModule dataModuleParam,
      final NetworkModule presenterModuleParam,
      final ActivityComponent appComponentParam) {
    // Assignment order matters: each factory receives the current value of the provider fields
    // passed to it. clockProvider needs the four providers before it, useCaseProvider needs
    // clockProvider, and modelProvider needs useCaseProvider.
    this.repositoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideLoggingInterceptorFactory
                .create(presenterModuleParam));

    this.apiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideAuthInterceptorFactory.create(
                presenterModuleParam));

    this.storageProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideConnectionPoolFactory.create(presenterModuleParam));

    this.mapperProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideSslSocketFactoryFactory.create(presenterModuleParam));

    this.clockProvider =
            DoubleCheck.provider(
                    NetworkModule_ProvideOkHttpClientFactory.create(
                            presenterModuleParam, repositoryProvider, apiProvider, storageProvider,
                            mapperProvider));

    this.useCaseProvider =
            DoubleCheck.provider(
                    NetworkModule_ProvideRetrofitFactory.create(
                            presenterModuleParam, clockProvider));

    this.modelProvider =
            DoubleCheck.provider(
                    NetworkModule_ProvidePensionRetiredModelFactory.create(
                            presenterModuleParam, useCaseProvider));

    // The only provider built from dataModuleParam; all the others come from presenterModuleParam.
    this.modulesProvider =
        DoubleCheck.provider(
            AppModule_ProvideEventBusFactory.create(
                dataModuleParam));
  }

  /**
   * Works only after initialize has set modelProvider and modulesProvider.
   */
  public final PensionRetiredDetailModel createPensionModel() {
    return new PensionRetiredDetailModel(modelProvider.get(), modulesProvider.get());
  }

  public static final class PensionRetiredDetailComponentBuilder {
    public AppModule dataModule;

    public NetworkModule presenterModule;

    public ActivityComponent appComponent;

    private PensionRetiredDetailComponentBuilder() {}

    public PensionRetiredDetailComponentBuilder activityComponent(ActivityComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing dataModule or presenterModule gets a default instance. No setter exists for
     * presenterModule, so it is always a new NetworkModule unless the public field was assigned
     * directly. appComponent must be set first and is checked by checkBuilderRequirement.
     */
    public RetiredDetailComponent build() {
      if (dataModule == null) {
        this.dataModule = new AppModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, ActivityComponent.class);
      return new PensionRetiredDetailComponent(dataModule, presenterModule, appComponent);
    }

    public PensionRetiredDetailComponentBuilder appModule(AppModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }
}
