package unnamed;

public class DirectionType {
}
