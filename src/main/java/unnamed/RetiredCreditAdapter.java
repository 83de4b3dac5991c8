/*
 * Cell adapter for the older credit detail; it adds nothing to CellAdapter.
 */
package unnamed;

import javax.inject.Inject;

import unnamed.v1.CellAdapter;

/** Rows of the older credit detail. */
public class RetiredCreditAdapter extends CellAdapter {

    @Inject
    public RetiredCreditAdapter() {
    }
}
