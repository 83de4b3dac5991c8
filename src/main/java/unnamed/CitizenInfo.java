package unnamed;

public class CitizenInfo {
}
