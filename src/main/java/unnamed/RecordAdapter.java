/*
 * Cell adapter for the older record rows. setRecords replaces the items and then redraws the whole
 * list with notifyDataSetChanged.
 */
package unnamed;

import com.branovio.expedienteunico.models.cellTypes.cellTypes;

import java.util.List;

import javax.inject.Inject;

import unnamed.v1.CellAdapter;

/** Rows of the older health record detail. */
public class RecordAdapter extends CellAdapter {

    @Inject
    public RecordAdapter() {
    }

    public void setRecords(List<cellTypes> records) {
        setItems(records);
        notifyDataSetChanged();
    }
}
