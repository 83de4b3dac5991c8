/*
 * Takes the detail rows and switches between loading and content.
 */
package unnamed;

import com.branovio.expedienteunico.models.cellTypes.cellTypes;

import java.util.List;

/** The older detail of an appointment: its facts as rows. */
public interface AppointmentSummaryDetailsView {

    void setData(List<cellTypes> results);

    void showLoading();

    void showContent();

    void loadData();
}
