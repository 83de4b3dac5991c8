package unnamed;

public class ValidateRightsInfo {
}
