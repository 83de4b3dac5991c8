package unnamed;

import android.view.View;

/** Taps on the rows of a ListAdapter. */
public interface ListItemListener {

    /**
     * @param itemView the tapped row
     * @param position its position in the adapter
     * @param selected whether the row is now the selected one
     */
    void onItemClick(View itemView, int position, boolean selected);
}
