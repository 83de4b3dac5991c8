package unnamed;

public class Phone {
}
