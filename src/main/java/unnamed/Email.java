package unnamed;

public class Email {
}
