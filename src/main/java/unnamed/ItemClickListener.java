/*
 * Tap callbacks for SelectableListAdapter rows. Only the three-argument click is abstract, so a
 * lambda can implement it, and the other defaults do nothing.
 */
package unnamed;

import android.view.View;

/**
 * Receives the taps of a {@link SelectableListAdapter}'s rows. Only the model click is required.
 */
public interface ItemClickListener<M> {

    /** A row was tapped; item is the row's model. */
    void onItemClick(View view, int position, M item);

    /** A row without model was tapped. */
    default void onItemClick(View view, int position) {
    }

    default void onItemLongClick(View view, int position) {
    }

    /** A row's cell was just filled. */
    default void onItemBound(View view, int position) {
    }
}
