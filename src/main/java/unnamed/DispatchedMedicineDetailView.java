/*
 * Callbacks the detail presenter makes on the main thread with its one outcome.
 */
package unnamed;

/** The detail of one dispatched medicine. */
public interface DispatchedMedicineDetailView {

    void onDataLoaded(DispatchedMedicineDetail detail);

    void onError(String message);
}
