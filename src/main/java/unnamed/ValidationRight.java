package unnamed;

public class ValidationRight {
}
