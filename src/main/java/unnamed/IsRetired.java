package unnamed;

public class IsRetired {
}
