package unnamed;

public class PasswordPolicy {
}
