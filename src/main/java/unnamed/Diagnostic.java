package unnamed;

public class Diagnostic {
}
