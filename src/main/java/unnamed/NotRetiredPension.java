package unnamed;

public class NotRetiredPension {
}
