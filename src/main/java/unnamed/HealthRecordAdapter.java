/*
 * Adds nothing to its base cell adapter; the injectable constructor lets the record list component
 * provide it.
 */
package unnamed;

import javax.inject.Inject;

import unnamed.v1.CellAdapter;

/** Rows of the older health record list (selected rows are marked in edit mode). */
public class HealthRecordAdapter extends CellAdapter {

    @Inject
    public HealthRecordAdapter() {
    }
}
