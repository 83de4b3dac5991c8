package unnamed;

public class PersonStatus {
}
