/*
 * Cell adapter for a prescription's detail rows. Dagger builds it through the empty injected
 * constructor, so the context arrives later through setContext.
 */
package unnamed;

import android.content.Context;

import javax.inject.Inject;

import unnamed.v1.CellAdapter;

/** Rows of a prescription's detail. */
public class PrescriptionDetailAdapter extends CellAdapter {

    /**
     * Null until setContext runs, because the injected constructor never sets it.
     */
    public Context context;

    @Inject
    public PrescriptionDetailAdapter() {
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
