package unnamed;

public class RegisterValidationResult {
}
