package unnamed;

public class DispatchedMedicine {
}
