package unnamed;

public class MedicalPrescription {
}
