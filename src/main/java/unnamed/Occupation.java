package unnamed;

public class Occupation {
}
