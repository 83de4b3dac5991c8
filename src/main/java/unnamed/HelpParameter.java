package unnamed;

public class HelpParameter {
}
