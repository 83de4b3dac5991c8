/*
 * RecyclerView adapter over a fixed array of identification types; each row shows the text that
 * IdType.getIdTypeAsString gives for the type. A tap reports its position to the LoadingView
 * listener, then dismisses the dialog if setDialog supplied one after construction. The listener
 * and the dialog may both be null. The array is not copied, so refresh must be called after it
 * changes.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.IdType;

/** The identification types of the older register screen's options dialog; a tap picks one and closes the dialog. */
public class IdTypeAdapter extends RecyclerView.Adapter<IdTypeAdapter.TypeHolder> {

    public final Context context;
    public final IdType[] items;
    public final LoadingView listener;
    public OptionsDialog dialog;

    public IdTypeAdapter(Context context, IdType[] items, LoadingView listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void setDialog(OptionsDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Indexes the array directly, so a position outside 0 to length minus 1 throws.
     */
    public IdType getItem(int position) {
        return items[position];
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_clickable_text, parent, false);
        return new TypeHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeHolder holder, int position) {
        // The label comes from the type's number, not from its position in the array.
        holder.name.setText(IdType.getIdTypeAsString(items[position].getNumber()));
        holder.itemView.setOnClickListener(view -> {
            // The position is read at tap time, because the one seen at bind time can be stale.
            // NO_POSITION means the row is gone, so the tap is ignored.
            int tapped = holder.getAdapterPosition();
            if (tapped == RecyclerView.NO_POSITION) {
                return;
            }
            if (listener != null) {
                listener.onItemClick(view, tapped, false);
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }

    public static class TypeHolder extends RecyclerView.ViewHolder {

        public final TextView name;

        public TypeHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cell_text);
        }
    }
}
