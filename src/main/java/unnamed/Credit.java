package unnamed;

public class Credit {
}
