/*
 * Adapter of the older date selector, on top of ListAdapter's items. It keeps a full copy of the
 * list so searches always start from every day. Each row shows an AppointmentDate's text,
 * upper-cased in date lists, and reports taps to ListAdapter.onRowClicked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branovio.expedienteunico.R;

/** Rows of the older date selector: each appointment day as text; a tap selects it. */
public class AppointmentDateAdapter extends ListAdapter implements FilterableAdapter {

    public Constants.ListItemType itemType = Constants.ListItemType.DEFAULT_LIST;
    /**
     * The unfiltered list that filter() works from.
     */
    public java.util.List<Object> allItems = new java.util.ArrayList<>();

    public void setItemType(Constants.ListItemType itemType) {
        this.itemType = itemType;
    }

    @Override
    public void setItems(java.util.List<?> newItems) {
        super.setItems(newItems);
        // Copies the list as it stands after ListAdapter stores it, so narrowing items later
        // leaves this copy whole.
        allItems = new java.util.ArrayList<>(items);
    }

    /** Keeps the days whose text contains the query (ignoring case); an empty query shows all. */
    @Override
    public void filter(String query) {
        // The query is trimmed and lower-cased, so " Lun " matches "lunes 3" and also "LUNES".
        String text = query == null ? "" : query.trim().toLowerCase();
        java.util.List<Object> matching = new java.util.ArrayList<>();
        for (Object item : allItems) {
            if (text.isEmpty() || String.valueOf(item).toLowerCase().contains(text)) {
                matching.add(item);
            }
        }
        // Swaps in a new list each time, so successive queries don't narrow one another.
        items = matching;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_clickable_text, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        TextView text = holder.itemView.findViewById(R.id.cell_text);
        String label = item instanceof AppointmentDate ? ((AppointmentDate) item).getDisplayText() : String.valueOf(item);
        // Dates are shown in upper case, as the date lists of the appointment screens do.
        text.setText(itemType == Constants.ListItemType.DATE_LIST && label != null ? label.toUpperCase() : label);
        // 0 means no color was set, and the layout's own background is kept.
        if (backgroundColor != 0) {
            holder.itemView.setBackgroundColor(backgroundColor);
        }
        // The position is read when the row is tapped, so it follows the row if items changed.
        holder.itemView.setOnClickListener(view -> onRowClicked(view, holder.getAdapterPosition()));
    }
}
