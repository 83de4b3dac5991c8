package unnamed;

public class RetiredPension {
}
