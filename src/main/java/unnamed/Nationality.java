package unnamed;

public class Nationality {
}
