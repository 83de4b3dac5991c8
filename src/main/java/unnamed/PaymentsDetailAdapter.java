/*
 * Cell adapter with no code of its own, made injectable by its constructor.
 */
package unnamed;

import javax.inject.Inject;

import unnamed.v1.CellAdapter;

/** Rows of the older payments and deductions summary. */
public class PaymentsDetailAdapter extends CellAdapter {

    @Inject
    public PaymentsDetailAdapter() {
    }
}
