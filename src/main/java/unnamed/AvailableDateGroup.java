package unnamed;

public class AvailableDateGroup {
}
