package unnamed;

public class PrescriptionMedicine {
}
