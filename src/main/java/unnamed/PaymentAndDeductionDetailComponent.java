package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.branovio.expedienteunico.activities.PaymentAndDeductionDetailActivity;

import javax.inject.Provider;

public final class PaymentAndDeductionDetailComponent implements PaymentAndDeductionDetailInjector {
  public Provider<ApiService> apiServiceProvider;

  public Provider<AuthInterceptor> authInterceptorProvider;

  public Provider<Service> serviceProvider;

  public Provider<Preferences> preferencesProvider;

  public Provider<Logger2> logger2Provider;

  public Provider<Api> apiProvider;

  public Provider<PaymentAndDeductionApi> paymentAndDeductionApiProvider;

  public Provider<EventBus> eventBusProvider;

  public final PaymentAndDeductionDetailComponent paymentAndDeductionDetailComponent = this;

  public PaymentAndDeductionDetailComponent(AppModule dataModuleParam,
      NetworkModule viewModuleParam, ActivityComponent appDependencyParam) {

    initialize(dataModuleParam, viewModuleParam, appDependencyParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public PaymentAndDeductionDetailPresenter buildDetail() {
    return new PaymentAndDeductionDetailPresenter(
        createPaymentDependencies(),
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
    this.paymentAndDeductionApiProvider = DoubleCheck.a(PaymentAndDeductionApiFactory.create(viewModuleParam, apiProvider));
    this.eventBusProvider = DoubleCheck.a(EventBusFactory.create(dataModuleParam));
  }

  @Override
  public void inject(PaymentAndDeductionDetailActivity activity) {}

  public final PaymentAndDeductionRepository createPaymentDependencies() {
    return new PaymentAndDeductionRepository(
        paymentAndDeductionApiProvider.get(),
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

    public PaymentAndDeductionDetailInjector build() {
      if (dataModule == null) {
        this.dataModule = new AppModule();
      }
      if (viewModule == null) {
        this.viewModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(appDependency, ActivityComponent.class);
      return new PaymentAndDeductionDetailComponent(dataModule, viewModule, appDependency);
    }
  }
}
