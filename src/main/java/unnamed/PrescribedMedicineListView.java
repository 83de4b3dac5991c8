package unnamed;

/** The paged list of the medicines prescribed to the patient. */
public interface PrescribedMedicineListView extends DataLoadCallback<Prescription> {
}
