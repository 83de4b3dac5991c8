/*
 * The contract of the payment information screen's component: injection of the activity plus a
 * presenter. getPresenter is a default method that delegates to createHolder, whose HelperHolder
 * is returned as a PaymentPresenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.MedicalPrescriptionPaymentInformationDetailActivity;

/**
 * What the payment information screen gets from its component (the generated
 * MedicalPrescriptionComponent): its injection and its presenter.
 */
public interface MedicalPrescriptionInjector {

    /** A new payment presenter on every call. */
    HelperHolder createHolder();

    void inject(MedicalPrescriptionPaymentInformationDetailActivity activity);

    /** Same as createHolder(). */
    default PaymentPresenter getPresenter() {
        return createHolder();
    }
}
