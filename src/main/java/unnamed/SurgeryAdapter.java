/*
 * Keeps two lists: every surgery of the page, given by setItems, and the representative rows,
 * given by setFilteredItems. Only the rows reach the base adapter. Each row's title is its
 * specialty name. Its subtitle joins the health center name with the size of its group, counted
 * over the full list.
 */
package unnamed;

import com.branovio.expedienteunico.models.MSurgery;
import com.branovio.expedienteunico.models.SurgeryStatus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.v1.RowAdapter;

/**
 * Rows of one page of the older surgeries list: one row per specialty and health center (the
 * screen picks those surgeries with setFilteredItems); each row counts the surgeries of its group.
 */
public class SurgeryAdapter extends RowAdapter<MSurgery> {

    /** Every surgery of the page (setItems); the rows are the grouped ones. */
    public List<MSurgery> allSurgeries = new ArrayList<>();
    public SurgeryStatus status;

    @Inject
    public SurgeryAdapter() {
    }

    public void setStatus(SurgeryStatus status) {
        this.status = status;
    }

    @Override
    public void setItems(List<MSurgery> surgeries) {
        // Overridden so that setItems never replaces the rows. A null list becomes empty, so the
        // count loop always has a list to walk.
        allSurgeries = surgeries != null ? surgeries : new ArrayList<>();
    }

    /** The rows: one surgery standing for each specialty and health center. */
    public void setFilteredItems(List<MSurgery> rows) {
        super.setItems(rows);
    }

    /** The surgeries shown as rows. */
    public List<MSurgery> getSurgeries() {
        return getItems();
    }

    @Override
    public String getTitle(MSurgery surgery) {
        return surgery.getSpecialtyName();
    }

    @Override
    public String getSubtitle(MSurgery surgery) {
        // For example, three surgeries sharing center code 12 and specialty code "5" give a count
        // of 3, and "3" is joined after the center name. A lone surgery counts 1 and passes null
        // instead of a number. A row with a null specialty code matches nothing, not even itself,
        // so its count is 0. The loop runs over all surgeries for every row.
        int count = 0;
        for (MSurgery other : allSurgeries) {
            if (other.getHealthCenterCode() == surgery.getHealthCenterCode()
                    && other.getSpecialtyCode() != null && other.getSpecialtyCode().equals(surgery.getSpecialtyCode())) {
                count++;
            }
        }
        return join(surgery.getHealthCenterName(), count > 1 ? String.valueOf(count) : null);
    }
}
