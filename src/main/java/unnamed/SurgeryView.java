/*
 * Adds to the generic state view a request to load and a call that receives the page's
 * already-filtered surgeries.
 */
package unnamed;

import com.branovio.expedienteunico.models.MSurgery;

import java.util.List;

import unnamed.v1.StateView;

/** One page (scheduled or pending) of the older surgeries list, as its presenter drives it. */
public interface SurgeryView extends StateView {

    void loadData();

    /** The user's surgeries of the page's status. */
    void setData(List<MSurgery> surgeries);
}
