package unnamed;

public class VaccineInfo {
}
