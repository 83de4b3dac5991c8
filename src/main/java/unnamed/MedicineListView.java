package unnamed;

/** The list of the medicines of a prescription. */
public interface MedicineListView extends DataLoadCallback<Medicine> {
}
