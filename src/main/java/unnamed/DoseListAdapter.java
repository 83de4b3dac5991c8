/*
 * Gives the shared RowAdapter base the two texts of each row: the dose's description as title and
 * its vaccination date, as the model holds it, as subtitle.
 */
package unnamed;

import com.branovio.expedienteunico.models.MDose;

import javax.inject.Inject;

import unnamed.v1.RowAdapter;

/** Rows of a vaccine's doses: the dose and the day it was given. */
public class DoseListAdapter extends RowAdapter<MDose> {

    @Inject
    public DoseListAdapter() {
    }

    @Override
    public String getTitle(MDose dose) {
        return dose.get_description();
    }

    @Override
    public String getSubtitle(MDose dose) {
        return dose.get_vaccinationDate();
    }
}
