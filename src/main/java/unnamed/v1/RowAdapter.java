/*
 * Subclasses supply only the texts and which items are headers. This base keeps two lists: the
 * full list from setItems and the shown list that filter narrows. It binds each shown item into
 * the platform's two-line layout and reports taps through the LoadingView listener. setItems and
 * filter do not notify RecyclerView, so callers follow them with refresh.
 */
package unnamed.v1;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.branovio.expedienteunico.models.FilterableModel;

import unnamed.LoadingView;

/**
 * List adapter of the older (V1) screens: one two-line row per item (title and subtitle given by
 * the subclass), a tap reported to the listener with the row's position, and a text filter over
 * the rows. A null item is the list's trailing placeholder row: it is drawn empty and not tappable.
 *
 * <p>getItems() is the list shown; after filter(query) it holds the matching items of the last
 * setItems list (an empty query shows them all again).
 */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RowAdapter.Holder> {

    /**
     * The unfiltered list; setItems stores the list it is given, not a copy.
     */
    public List<T> allItems = new ArrayList<>();
    /**
     * Either the same list as allItems or a new list of matches; every position the adapter uses
     * refers to this list.
     */
    public List<T> items = new ArrayList<>();
    /**
     * May stay null, in which case taps are ignored.
     */
    public LoadingView listener;

    public abstract String getTitle(T item);

    public abstract String getSubtitle(T item);

    /** Rows drawn as section headers (bold, not tappable). */
    public boolean isHeader(T item) {
        return false;
    }

    /** The non-empty parts, separated by " - " (null when there is none). */
    public static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.trim().isEmpty()) {
                if (text.length() > 0) {
                    text.append(" - ");
                }
                text.append(part.trim());
            }
        }
        return text.length() > 0 ? text.toString() : null;
    }

    public void setItems(List<T> items) {
        // A null list becomes an empty one, so getItemCount never sees null.
        this.allItems = items != null ? items : new ArrayList<>();
        // Setting items clears any active filter, so the query has to be applied again to keep it.
        this.items = this.allItems;
    }

    public List<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void setOnItemClickListener(LoadingView listener) {
        this.listener = listener;
    }

    public void setListener(LoadingView listener) {
        setOnItemClickListener(listener);
    }

    public void registerView(LoadingView listener) {
        setOnItemClickListener(listener);
    }

    /**
     * The only method here that notifies RecyclerView, and it redraws every row.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Keeps the items that match the query: a FilterableModel decides itself, other items match
     * when their title or subtitle contains it (case-insensitive).
     */
    public void filter(String query) {
        // A null or blank query restores the full list.
        if (query == null || query.trim().isEmpty()) {
            items = allItems;
            return;
        }
        // The query is trimmed and lower-cased once, and contains lower-cases each text, so the
        // match ignores case under the default locale.
        String wanted = query.trim().toLowerCase(Locale.getDefault());
        List<T> matching = new ArrayList<>();
        for (T item : allItems) {
            // The null placeholder row is always dropped by a non-blank filter.
            if (item == null) {
                continue;
            }
            // A FilterableModel gets the trimmed query in its original case and applies its own
            // rule; other items match on title or subtitle, e.g. the query " nan " matches the
            // title "Banana".
            boolean matches = item instanceof FilterableModel
                    ? ((FilterableModel) item).hasFilter(query.trim())
                    : contains(getTitle(item), wanted) || contains(getSubtitle(item), wanted);
            if (matches) {
                matching.add(item);
            }
        }
        items = matching;
    }

    /**
     * A null text never matches.
     */
    private static boolean contains(String text, String wanted) {
        return text != null && text.toLowerCase(Locale.getDefault()).contains(wanted);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false);
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Items can be null; the checks below draw such a row with empty texts.
        T item = items.get(position);
        String title = item != null ? getTitle(item) : null;
        String subtitle = item != null ? getSubtitle(item) : null;
        holder.title.setText(title != null ? title : "");
        holder.subtitle.setText(subtitle != null ? subtitle : "");
        // A null or empty subtitle is hidden, so the row shrinks to one line.
        holder.subtitle.setVisibility(subtitle == null || subtitle.isEmpty() ? View.GONE : View.VISIBLE);
        boolean header = item != null && isHeader(item);
        holder.title.setTypeface(null, header ? Typeface.BOLD : Typeface.NORMAL);
        // Headers and the placeholder row get no click listener; setting it to null also clears a
        // listener left by the holder's earlier binding, because holders are reused.
        boolean tappable = item != null && !header;
        holder.itemView.setClickable(tappable);
        holder.itemView.setOnClickListener(tappable ? v -> {
            // The position is read at tap time rather than captured at binding, so it stays right
            // after rows move; NO_POSITION means the row is being removed, and the tap is dropped.
            int adapterPosition = holder.getAdapterPosition();
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                // The position is in the shown list, so listeners look it up with getItem and not
                // in allItems; the last argument is always false here.
                listener.onItemClick(v, adapterPosition, false);
            }
        } : null);
    }

    /**
     * Holds the two text views of simple_list_item_2 so that binding does not have to look them up
     * again.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
            subtitle = itemView.findViewById(android.R.id.text2);
        }
    }
}
