package unnamed;

public class DispatchedMedicineDetail {
}
