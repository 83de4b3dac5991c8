package unnamed;

public class UserRiskCondition {
}
