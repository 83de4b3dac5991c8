package unnamed;

/** The paged list of the medicines dispatched to the patient. */
public interface DispatchedMedicineListView extends DataLoadCallback<DispatchedMedicine> {

    /** Sets up the list's own views; called once the presenter is attached. */
    void initListViews();
}
