package unnamed;

public class Salary {
}
