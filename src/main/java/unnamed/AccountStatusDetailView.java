/*
 * Contract that the detail presenter drives: setData receives the built cells, and StateView
 * supplies the display states the presenter switches.
 */
package unnamed;

import com.branovio.expedienteunico.models.cellTypes.cellTypes;

import java.util.List;

import unnamed.v1.StateView;

/** The older appointment detail, as its presenter drives it. */
public interface AccountStatusDetailView extends StateView {

    void loadData();

    void setData(List<cellTypes> cells);
}
