package unnamed;

public class AcademicLevel {
}
