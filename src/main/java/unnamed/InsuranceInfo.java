package unnamed;

public class InsuranceInfo {
}
