/*
 * A static entry point that returns a fresh generated component builder on each call; the private
 * constructor prevents instances, so only builder() is used.
 */
package unnamed;

/** Entry point of the MedicalPrescriptionHistoricPaymentListComponent that dagger-compiler generates. */
public final class MedicalPrescriptionHistoricPaymentListComponentFactory {

    private MedicalPrescriptionHistoricPaymentListComponentFactory() {
    }

    public static DaggerMedicalPrescriptionHistoricPaymentListComponent.Builder builder() {
        return DaggerMedicalPrescriptionHistoricPaymentListComponent.builder();
    }
}
