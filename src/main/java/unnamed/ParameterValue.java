package unnamed;

public class ParameterValue {
}
