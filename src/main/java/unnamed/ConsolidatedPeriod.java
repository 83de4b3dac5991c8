package unnamed;

public class ConsolidatedPeriod {
}
