package unnamed;

public class AvailableMonth extends AvailableDateGroup {
}
