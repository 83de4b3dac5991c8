package unnamed;

public class VitalSignRecord {
}
