/*
 * Contract the detail presenter drives: it shows loading, delivers the rows as cellTypes and then
 * hides loading.
 */
package unnamed;

import com.branovio.expedienteunico.models.cellTypes.cellTypes;

import java.util.List;

/** The older detail of a prescription: its facts as rows. */
public interface PrescriptionDetailView {

    void onDetailsLoaded(List<cellTypes> data);

    void showLoading();

    void hideLoading();

    void requestDetails();
}
