package unnamed;

public class Deduction {
}
