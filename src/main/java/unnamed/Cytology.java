package unnamed;

public class Cytology {
}
