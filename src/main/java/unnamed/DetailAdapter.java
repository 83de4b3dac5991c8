/*
 * Links a selectable list to DetailListener: the adapter hands a TapForwarder to its superclass,
 * then points the forwarder back at itself, so each tap reaches the screen's listener with the
 * row's action code. Binding adds the row colour after the superclass has bound the row.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of the older (V2) detail screens: shows DetailItem rows with the app's cells and reports
 * row taps to the screen's DetailListener. Every row gets the screen's background colour.
 */
public class DetailAdapter extends SelectableListAdapter {

    public final Context context;
    public DetailListener itemListener;
    /**
     * Null until setBackgroundColor runs, so rows keep whatever the superclass gives them.
     */
    public Integer rowBackgroundColor;

    public DetailAdapter(Context context) {
        // The forwarder must exist before the super call, where this can't yet be passed, so its
        // back-reference is filled in on the next statement.
        super(new TapForwarder());
        ((TapForwarder) listener).adapter = this;
        this.context = context;
    }

    public void setItemListener(DetailListener itemListener) {
        this.itemListener = itemListener;
    }

    /** A colour value (not a resource) painted behind every row. */
    @Override
    public void setBackgroundColor(int color) {
        this.rowBackgroundColor = color;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only once a colour was set, and never on the empty-state view; painted after super so it
        // replaces any background super set.
        if (rowBackgroundColor != null && !isShowingEmptyView()) {
            holder.itemView.setBackgroundColor(rowBackgroundColor);
        }
    }

    /** Hands the adapter's row taps to the screen's DetailListener. */
    public static class TapForwarder implements ItemClickListener<Object> {

        public DetailAdapter adapter;

        @Override
        public void onItemClick(View view, int position, Object item) {
            // Taps arriving before the back-reference or the screen's listener is set are dropped.
            if (adapter != null && adapter.itemListener != null) {
                // Rows that are not a BaseItem report id 0.
                int id = item instanceof BaseItem ? ((BaseItem) item).getActionCode() : 0;
                adapter.itemListener.onItemClick(view, position, id);
            }
        }
    }
}
