package unnamed;

public class Speciality {
}
