package unnamed;

public class MedicalOpinion {
}
