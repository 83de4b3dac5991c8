package unnamed;

public class DirectionInfo {
}
