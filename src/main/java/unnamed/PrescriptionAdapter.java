/*
 * Injectable RowAdapter that shows an MPrescription with its product as the title and a subtitle
 * that the inherited join builds from its date and its instructions.
 */
package unnamed;

import com.branovio.expedienteunico.models.MPrescription;

import javax.inject.Inject;

import unnamed.v1.RowAdapter;

/** Rows of the older prescriptions list: the product, then its date and instructions. */
public class PrescriptionAdapter extends RowAdapter<MPrescription> {

    @Inject
    public PrescriptionAdapter() {
    }

    @Override
    public String getTitle(MPrescription prescription) {
        return prescription.getProduct();
    }

    @Override
    public String getSubtitle(MPrescription prescription) {
        return join(prescription.getDate(), prescription.getInstructions());
    }
}
