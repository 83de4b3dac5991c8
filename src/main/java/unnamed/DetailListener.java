package unnamed;

import android.view.View;

/** Taps on the rows of a detail screen. */
public interface DetailListener {

    /**
     * @param itemView the tapped row
     * @param position its position in the list
     * @param id       the row's action code (BaseItem.getActionCode()), 0 when it has none
     */
    void onItemClick(View itemView, int position, int id);
}
