package unnamed;

public class MedicalImage {
}
