/*
 * Wires a dependency graph by hand. The constructor runs initialize, which builds one provider per
 * dependency from the network and app modules, each wrapped by SingletonProviders.provider. After
 * that, createService and createLocalHelper only read from these providers. Before construction,
 * the Builder fills in any module that was not set.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

public final class AppComponent2 implements ServiceComponent {
  public Provider<ApiService> apiServiceProvider;

  public Provider<AuthInterceptor> authInterceptorProvider;

  public Provider<Service> serviceProvider;

  public Provider<Preferences> preferencesProvider;

  public Provider<Logger2> logger2Provider;

  public Provider<Api> apiProvider;

  public Provider<ApiRepository> apiRepositoryProvider;

  public Provider<EventBus> eventBusProvider;

  public final AppComponent2 appComponent2 = this;

  public AppComponent2(AppModule appModule, NetworkModule networkModule, ActivityComponent configModule) {  
    initialize(appModule, networkModule, configModule);
  }

  public static Builder builder() {  
    return new Builder();
  }

  public final LocalHelper createLocalHelper() {  
    // Builds a new LocalHelper on every call, taking the repository and the event bus from their
    // providers.
    return new LocalHelper(apiRepositoryProvider.get(), eventBusProvider.get());
  }

  @SuppressWarnings("unchecked")
  public final void initialize(AppModule appModule, NetworkModule networkModule, ActivityComponent configModule) {  
    this.apiServiceProvider =
        SingletonProviders.provider(NetworkModuleApiServiceFactory.create(networkModule));
    this.authInterceptorProvider =
        SingletonProviders.provider(NetworkModuleAuthInterceptorFactory.create(networkModule));
    this.serviceProvider =
        SingletonProviders.provider(NetworkModuleServiceFactory.create(networkModule));
    this.preferencesProvider =
        SingletonProviders.provider(NetworkModulePreferencesFactory.create(networkModule));
    this.logger2Provider =
        SingletonProviders.provider(NetworkModuleLogger2Factory.create(
            networkModule, apiServiceProvider, authInterceptorProvider, serviceProvider, preferencesProvider));
    this.apiProvider =
        SingletonProviders.provider(NetworkModuleApiFactory.create(networkModule, logger2Provider));
    this.apiRepositoryProvider =
        SingletonProviders.provider(NetworkModuleApiRepositoryFactory.create(networkModule, apiProvider));
    this.eventBusProvider =
        SingletonProviders.provider(AppModuleEventBusFactory.create(appModule));
  }

  @Override
  public void inject(InjectionTarget event) {  
  }

  @Override
  public AppService createService() {  
    // Every call returns a new AppService with its own new LocalHelper.
    return new AppService(createLocalHelper(), eventBusProvider.get());
  }

  public static final class Builder {
    public AppModule appModule;

    public NetworkModule networkModule;

    public ActivityComponent configModule;

    private Builder() {  
    }
    /**
     * Creates appModule and networkModule when unset, and there is no setter for networkModule, so
     * it is always created here. configModule is passed to checkBuilderRequirement before
     * construction.
     */
    public ServiceComponent build() {  
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      ComponentChecks.checkBuilderRequirement(configModule, ActivityComponent.class);
      return new AppComponent2(appModule, networkModule, configModule);
    }
    public Builder setAppModule(AppModule appModule) {  
      this.appModule = ComponentChecks.checkNotNull(appModule);
      return this;
    }
    public Builder setConfigModule(ActivityComponent configModule) {  
      this.configModule = ComponentChecks.checkNotNull(configModule);
      return this;
    }
  }
}
