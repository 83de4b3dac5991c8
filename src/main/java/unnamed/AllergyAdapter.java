/*
 * Row text for allergies: the product is the title, and the subtitle joins the type and date
 * through the RowAdapter base's join.
 */
package unnamed;

import com.branovio.expedienteunico.models.MAllergy;

import javax.inject.Inject;

import unnamed.v1.RowAdapter;

/** Rows of the older allergy list: the product, then its type and date. */
public class AllergyAdapter extends RowAdapter<MAllergy> {

    @Inject
    public AllergyAdapter() {
    }

    @Override
    public String getTitle(MAllergy allergy) {
        return allergy.getProduct();
    }

    @Override
    public String getSubtitle(MAllergy allergy) {
        return join(allergy.getType(), allergy.getDate());
    }
}
