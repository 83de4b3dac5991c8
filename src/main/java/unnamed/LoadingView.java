package unnamed;

import android.view.View;

/**
 * Listener of taps on the rows of the older (V1) lists: the adapters and view holders report the
 * tapped row's view and position through it.
 */
public interface LoadingView {

    /**
     * @param view        the tapped row
     * @param position    its adapter position
     * @param isLongClick whether it was a long press (the rows report false for plain taps)
     */
    void onItemClick(View view, int position, boolean isLongClick);
}
