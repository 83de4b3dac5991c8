/*
 * Injectable CellAdapter with no behaviour of its own; the @Inject constructor lets Dagger create
 * it.
 */
package unnamed;

import javax.inject.Inject;

import unnamed.v1.CellAdapter;

/** Rows of a vaccine dose's detail. */
public class DoseDetailAdapter extends CellAdapter {

    @Inject
    public DoseDetailAdapter() {
    }
}
