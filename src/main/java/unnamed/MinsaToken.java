package unnamed;

public class MinsaToken {
}
