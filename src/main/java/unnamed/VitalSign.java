package unnamed;

public class VitalSign {
}
