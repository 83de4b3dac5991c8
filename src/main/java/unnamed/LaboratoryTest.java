package unnamed;

public class LaboratoryTest {
}
