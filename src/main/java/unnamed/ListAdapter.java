/*
 * Shared state for older RecyclerView adapters: a private copy of the rows, a background colour, a
 * tap listener and the selected position. Subclasses bind the rows, and onRowClicked records the
 * selection before telling the listener.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter of the older (V2) list screens: keeps the rows, the background colour of the rows
 * and the listener of taps. Subclasses make and fill the row views and call onRowClicked when a
 * row is tapped.
 */
public abstract class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Object> items = new ArrayList<>();
    public int backgroundColor;
    public ListItemListener itemListener;
    /**
     * -1 means no row is selected.
     */
    public int selectedPosition = -1;

    public List<Object> getItems() {
        return items;
    }

    public void setItems(List<?> newItems) {
        // The list is copied, so later changes to the caller's list do not reach the adapter, and
        // null gives an empty list. No change notification is sent here, so the RecyclerView
        // redraws only when it is notified.
        items = newItems == null ? new ArrayList<>() : new ArrayList<Object>(newItems);
        // The old positions no longer point at the same rows, so the selection is cleared.
        selectedPosition = -1;
    }

    /** The row at the position, as the type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T> T getItem(int position) {
        // The cast is unchecked: a wrong expected type fails with ClassCastException where the
        // caller assigns the result.
        return (T) items.get(position);
    }

    /** A colour value painted behind each row. */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setItemListener(ListItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Marks the row as the selected one and reports the tap. */
    public void onRowClicked(View view, int position) {
        // Positions outside the rows, such as the -1 RecyclerView reports for a row being removed,
        // are ignored.
        if (position < 0 || position >= items.size()) {
            return;
        }
        selectedPosition = position;
        if (itemListener != null) {
            // The listener is always told the row is selected.
            itemListener.onItemClick(view, position, true);
        }
    }
}
