package unnamed;

public class AvailableDay extends AvailableDateGroup {
}
