package unnamed;

public class HealthCenter {
}
