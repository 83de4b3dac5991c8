/*
 * Adds nothing to CellAdapter; the @Inject constructor lets Dagger build it.
 */
package unnamed;

import javax.inject.Inject;

import unnamed.v1.CellAdapter;

/** Rows of the older not-retired pension summary. */
public class PensionAdapter extends CellAdapter {

    @Inject
    public PensionAdapter() {
    }
}
