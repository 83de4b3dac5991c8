package unnamed;

public class Allergy {
}
