/*
 * A static entry point that returns a new generated builder on each call; the private constructor
 * means the class is never instantiated.
 */
package unnamed;

/** Entry point of the MedicalPrescriptionMedicineListComponent that dagger-compiler generates. */
public final class MedicalPrescriptionMedicineListComponentFactory {

    private MedicalPrescriptionMedicineListComponentFactory() {
    }

    public static DaggerMedicalPrescriptionMedicineListComponent.Builder builder() {
        return DaggerMedicalPrescriptionMedicineListComponent.builder();
    }
}
