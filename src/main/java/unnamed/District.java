package unnamed;

public class District {
}
