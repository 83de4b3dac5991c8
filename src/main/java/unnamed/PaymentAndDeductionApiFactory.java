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
    public final Provider<Retrofit> retrofitProvider;

    public PaymentAndDeductionApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static PaymentAndDeductionApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new PaymentAndDeductionApiFactory(module, retrofitProvider);
    }

    public static PaymentAndDeductionApi providePaymentAndDeductionApi(NetworkModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.providePaymentAndDeductionApi(retrofit));
    }

    @Override
    public PaymentAndDeductionApi get() {
        return providePaymentAndDeductionApi(module, retrofitProvider.get());
    }
}
