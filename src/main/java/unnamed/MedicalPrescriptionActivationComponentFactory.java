/*
 * A static entry point that hands out a new generated builder on each call; the private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

/** Entry point of the MedicalPrescriptionActivationComponent that dagger-compiler generates. */
public final class MedicalPrescriptionActivationComponentFactory {

    private MedicalPrescriptionActivationComponentFactory() {
    }

    public static DaggerMedicalPrescriptionActivationComponent.Builder builder() {
        return DaggerMedicalPrescriptionActivationComponent.builder();
    }
}
