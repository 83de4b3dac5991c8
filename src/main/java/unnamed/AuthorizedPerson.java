package unnamed;

public class AuthorizedPerson {
}
