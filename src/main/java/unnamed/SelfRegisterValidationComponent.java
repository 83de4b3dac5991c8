package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.branovio.expedienteunico.activities.SelfRegisterValidationActivity;

import javax.inject.Provider;

/**
 * Component for the self register validation screen. DoubleCheck keeps one instance of each
 * provider per component.
 */
public final class SelfRegisterValidationComponent implements SelfRegisterValidationInjector {
  public Provider<ApiService> apiServiceProvider;

  public Provider<AuthInterceptor> authInterceptorProvider;

  public Provider<Service> serviceProvider;

  public Provider<Preferences> preferencesProvider;

  public Provider<Logger2> logger2Provider;

  public Provider<Api> apiProvider;

  public Provider<RegisterValidationService> registerValidationServiceProvider;

  public Provider<EventBus> eventBusProvider;

  public final SelfRegisterValidationComponent selfRegisterValidationComponent = this;

  public SelfRegisterValidationComponent(AppModule appModuleParam,
      NetworkModule networkModuleParam, ActivityComponent activityComponentParam) {

    initialize(appModuleParam, networkModuleParam, activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final ActivityComponent activityComponentParam) {

    // Assignment order matters. Each factory captures the provider fields as they are now, so
    // dependencies must be set first.
    this.apiServiceProvider =
        DoubleCheck.provider(ApiServiceFactory.create(networkModuleParam));

    this.authInterceptorProvider =
        DoubleCheck.provider(AuthInterceptorFactory.create(networkModuleParam));

    this.serviceProvider = DoubleCheck.provider(ServiceFactory.create(networkModuleParam));

    this.preferencesProvider =
        DoubleCheck.provider(PreferencesFactory.create(networkModuleParam));

    // Uses the four providers assigned just above.
    this.logger2Provider = DoubleCheck.provider(Logger2Factory.create(networkModuleParam,
        apiServiceProvider,
        authInterceptorProvider,
        serviceProvider,
        preferencesProvider));

    // Needs logger2Provider to be set already.
    this.apiProvider = DoubleCheck.provider(ApiWithLoggerFactory.create(networkModuleParam,
        logger2Provider));

    // Needs apiProvider to be set already.
    this.registerValidationServiceProvider = DoubleCheck.provider(
        RegisterValidationServiceFactory.create(networkModuleParam, apiProvider));

    this.eventBusProvider = DoubleCheck.provider(EventBusFactory.create(appModuleParam));
  }

  /**
   * A new helper per call, built on the shared service and event bus.
   */
  public final ServiceCallHelper serviceCallHelper() {
    return new ServiceCallHelper(registerValidationServiceProvider.get(), eventBusProvider.get());
  }

  @Override
  public void inject(SelfRegisterValidationActivity activity) {
  }

  /**
   * The helper and the presenter post to and read from the same bus.
   */
  @Override
  public EventPresenter presenter() {
    return new EventPresenter(
        serviceCallHelper(), eventBusProvider.get());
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
     * Missing modules get defaults. networkModule has no setter, so a new one is always made. A
     * null activityComponent fails checkBuilderRequirement.
     */
    public SelfRegisterValidationInjector build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new SelfRegisterValidationComponent(appModule, networkModule, activityComponent);
    }
  }
}
