package unnamed;

public class Province {
}
