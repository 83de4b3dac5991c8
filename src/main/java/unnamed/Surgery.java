package unnamed;

public class Surgery {
}
