package unnamed;

public class RiskCondition {
}
