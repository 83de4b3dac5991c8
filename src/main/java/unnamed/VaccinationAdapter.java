/*
 * Gives RowAdapter the two texts of each vaccination row, taken straight from the MVaccination
 * model's name and description; the injectable no-argument constructor lets Dagger create it.
 */
package unnamed;

import com.branovio.expedienteunico.models.MVaccination;

import javax.inject.Inject;

import unnamed.v1.RowAdapter;

/** Rows of the older vaccinations list: the vaccine, then its description. */
public class VaccinationAdapter extends RowAdapter<MVaccination> {

    @Inject
    public VaccinationAdapter() {
    }

    @Override
    public String getTitle(MVaccination vaccination) {
        return vaccination.get_name();
    }

    @Override
    public String getSubtitle(MVaccination vaccination) {
        return vaccination.get_description();
    }
}
