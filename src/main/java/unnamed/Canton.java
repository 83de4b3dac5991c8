package unnamed;

public class Canton {
}
