package unnamed;

public class LoggedUser {
}
