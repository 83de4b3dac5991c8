package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Factory for the payment and deduction service: each get() asks the network module to build it
 * on the Retrofit instance of the given provider.
 */
public final class PaymentAndDeductionApiFactory implements Factory<PaymentAndDeductionApi> {

    public final NetworkModule module;
    public final Provider<Retrofit> apiProvider;

    public PaymentAndDeductionApiFactory(NetworkModule module, Provider<Retrofit> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static PaymentAndDeductionApiFactory create(NetworkModule module, Provider<Retrofit> apiProvider) {
        return new PaymentAndDeductionApiFactory(module, apiProvider);
    }

    public static PaymentAndDeductionApi providePaymentAndDeductionApi(NetworkModule module, Retrofit api) {
        return Preconditions.checkNotNullFromProvides(module.providePaymentAndDeductionApi(api));
    }

    @Override
    public PaymentAndDeductionApi get() {
        return providePaymentAndDeductionApi(module, apiProvider.get());
    }
}
