package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.branovio.expedienteunico.activities.EditRiskConditionsActivity;

import javax.inject.Provider;

public final class EditRiskConditionsComponent implements EditRiskConditionsInjector {
  public Provider<ApiService> apiServiceProvider;

  public Provider<AuthInterceptor> authInterceptorProvider;

  public Provider<Service> serviceProvider;

  public Provider<Preferences> preferencesProvider;

  public Provider<Logger2> logger2Provider;

  public Provider<Api> apiProvider;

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
    return new EditRiskConditionsPresenter(
        createRiskConditionsDependencies(),
        eventBusProvider.get()
    );
  }

  public final void initialize(final AppModule dataModuleParam, final NetworkModule viewModuleParam,
      final ActivityComponent appDependencyParam) {
    this.apiServiceProvider = DoubleCheck.a(ApiServiceFactory.create(viewModuleParam));
    this.authInterceptorProvider = DoubleCheck.a(AuthInterceptorFactory.create(viewModuleParam));
    this.serviceProvider = DoubleCheck.a(ServiceFactory.create(viewModuleParam));
    final Provider<Preferences> prefsProvider = this.preferencesProvider = DoubleCheck.a(PreferencesFactory.create(viewModuleParam));
    this.logger2Provider = DoubleCheck.a(Logger2Factory.create(viewModuleParam, apiServiceProvider, authInterceptorProvider, serviceProvider, prefsProvider));
    this.apiProvider = DoubleCheck.a(ApiFactory.create(viewModuleParam, logger2Provider));
    this.riskConditionsApiProvider = DoubleCheck.a(RiskConditionsApiFactory.create(viewModuleParam, apiProvider));
    this.eventBusProvider = DoubleCheck.a(EventBusFactory.create(dataModuleParam));
  }

  @Override
  public void inject(EditRiskConditionsActivity activity) {}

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

    public Builder dataModule(AppModule dataModule) {
      this.dataModule = Preconditions.b(dataModule);
      return this;
    }

    public Builder appDependency(ActivityComponent appDependency) {
      this.appDependency = Preconditions.b(appDependency);
      return this;
    }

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
