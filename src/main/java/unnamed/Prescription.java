package unnamed;

public class Prescription {
}
