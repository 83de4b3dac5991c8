package unnamed;

public class MedicalStudy {
}
