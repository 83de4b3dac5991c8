package unnamed;

public class Tracking {
}
