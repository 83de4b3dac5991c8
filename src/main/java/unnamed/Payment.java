package unnamed;

public class Payment {
}
