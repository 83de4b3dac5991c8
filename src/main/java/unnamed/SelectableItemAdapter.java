/*
 * Shows the options of one SelectableType in a RecyclerView and reports the tapped option, with
 * that type, to the SelectTypeListActivity. The screen sets the activity, the type and the items
 * on this adapter. setItems does not notify the RecyclerView, so the caller must refresh the list
 * itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.SelectTypeListActivity;
import com.branovio.expedienteunico.models.personalInformationModels.MPersonalInformationSelectableItem;
import com.branovio.expedienteunico.models.personalInformationModels.MPersonalInformationSelectableList;
import com.branovio.expedienteunico.models.personalInformationModels.SelectableType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Rows of the older option selector: each option's name; a tap selects the option. */
public class SelectableItemAdapter extends RecyclerView.Adapter<SelectableItemAdapter.OptionHolder> {

    public SelectTypeListActivity activity;
    public SelectableType type;
    public List<MPersonalInformationSelectableItem> items = new ArrayList<>();

    @Inject
    public SelectableItemAdapter() {
    }

    public void setActivity(SelectTypeListActivity activity) {
        this.activity = activity;
    }

    /** The type of the options shown, reported with the selected option. */
    public void setType(SelectableType type) {
        this.type = type;
    }

    public void setItems(MPersonalInformationSelectableList options) {
        // Both a null list object and a null type list become an empty list, so getItemCount and
        // binding never meet null.
        List<MPersonalInformationSelectableItem> list = options != null ? options.getTypeList() : null;
        this.items = list != null ? list : new ArrayList<>();
    }

    public MPersonalInformationSelectableItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_clickable_text, parent, false);
        return new OptionHolder(view);
    }

    @Override
    public void onBindViewHolder(OptionHolder holder, int position) {
        holder.name.setText(items.get(position).getName());
        holder.itemView.setOnClickListener(view -> {
            // The position is read when the tap happens, not captured at bind time, so a row that
            // has moved since binding still reports its current option.
            int tapped = holder.getAdapterPosition();
            // A tap is dropped when no activity is set or the holder has no position, for example
            // while a layout is pending.
            if (activity != null && tapped != RecyclerView.NO_POSITION) {
                activity.onOptionSelected(type, items.get(tapped));
            }
        });
    }

    public static class OptionHolder extends RecyclerView.ViewHolder {

        public final TextView name;

        public OptionHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cell_text);
        }
    }
}
