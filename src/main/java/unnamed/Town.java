package unnamed;

public class Town {
}
