/*
 * Injectable cell adapter for the older retired pension summary; all behavior comes from
 * CellAdapter.
 */
package unnamed;

import javax.inject.Inject;

import unnamed.v1.CellAdapter;

/** Rows of the older retired pension summary. */
public class RetiredPensionAdapter extends CellAdapter {

    @Inject
    public RetiredPensionAdapter() {
    }
}
