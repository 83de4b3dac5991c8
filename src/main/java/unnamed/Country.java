package unnamed;

public class Country {
}
