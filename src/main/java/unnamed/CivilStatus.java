package unnamed;

public class CivilStatus {
}
