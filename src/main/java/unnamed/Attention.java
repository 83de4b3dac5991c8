package unnamed;

public class Attention {
}
