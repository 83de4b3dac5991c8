/*
 * Contract for the prescriptions list screen. It adds loadData and setData to the shared loading,
 * content and error states of StateView.
 */
package unnamed;

import com.branovio.expedienteunico.models.MPrescription;

import java.util.List;

import unnamed.v1.StateView;

/** The older prescriptions list screen, as its presenter drives it. */
public interface PrescriptionListView extends StateView {

    void loadData();

    /** All prescriptions loaded so far. */
    void setData(List<MPrescription> prescriptions);
}
