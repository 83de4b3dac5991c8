/*
 * Injectable CellAdapter for the appointment detail rows, adding nothing to the base.
 */
package unnamed;

import javax.inject.Inject;

import unnamed.v1.CellAdapter;

/** Rows of the older appointment detail. */
public class AccountStatusDetailAdapter extends CellAdapter {

    @Inject
    public AccountStatusDetailAdapter() {
    }
}
