package unnamed;

public class HealthCard {
}
