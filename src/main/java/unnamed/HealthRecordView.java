/*
 * The older record list as its data manager drives it: the base state view, plus a load request
 * and the built rows.
 */
package unnamed;

import com.branovio.expedienteunico.models.cellTypes.cellTypes;

import java.util.List;

import unnamed.v1.StateView;

/** The older list of health records of one type, as its data manager drives it. */
public interface HealthRecordView extends StateView {

    void loadData();

    /** The rows: a title row, then one row per record. */
    void onRecordsLoaded(List<cellTypes> records);
}
