/*
 * Shows cells as platform single-choice rows and keeps one selected index in step with the on/off
 * state of the CheckCell items. setItems takes the selection from the CheckCell that is already
 * on. A tap calls select, which turns that cell on and every other CheckCell off. getSelectedEmail
 * reads the title of the selected row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branovio.expedienteunico.models.cellTypes.CheckCell;
import com.branovio.expedienteunico.models.cellTypes.cellTypes;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** The person's e-mails (masked) as a single-choice list; a tap selects that e-mail. */
public class EmailAdapter extends RecyclerView.Adapter<EmailAdapter.EmailHolder> {

    public List<cellTypes> items = new ArrayList<>();
    /**
     * NO_POSITION (-1) means no row is selected.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    @Inject
    public EmailAdapter() {
    }

    /**
     * Does not notify the RecyclerView; call refresh afterwards to redraw.
     */
    public void setItems(List<cellTypes> items) {
        // A null list is replaced by an empty one, so later size calls never meet null.
        this.items = items != null ? items : new ArrayList<>();
        selectedPosition = RecyclerView.NO_POSITION;
        // If several cells are on, the last one wins: states on, off, on give index 2.
        for (int i = 0; i < this.items.size(); i++) {
            cellTypes cell = this.items.get(i);
            if (cell instanceof CheckCell && ((CheckCell) cell).getCellState()) {
                selectedPosition = i;
            }
        }
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /** The (masked) e-mail of the selected row; null when none is selected. */
    public String getSelectedEmail() {
        // The size check covers an index beyond the current list, which then yields null.
        return selectedPosition != RecyclerView.NO_POSITION && selectedPosition < items.size()
                ? items.get(selectedPosition).getCellTitle() : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public EmailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        return new EmailHolder(view);
    }

    @Override
    public void onBindViewHolder(EmailHolder holder, int position) {
        holder.email.setText(items.get(position).getCellTitle());
        holder.email.setChecked(position == selectedPosition);
        // The position is read at tap time, not at bind time, so the row maps to its current item
        // even if items moved since binding.
        holder.itemView.setOnClickListener(view -> select(holder.getAdapterPosition()));
    }

    public void select(int position) {
        // A row that is being removed reports NO_POSITION when tapped, and the tap is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof CheckCell) {
                ((CheckCell) items.get(i)).setCellState(i == position);
            }
        }
        selectedPosition = position;
        // Redraws every row, so the old check mark is cleared as the new one is set.
        notifyDataSetChanged();
    }

    public static class EmailHolder extends RecyclerView.ViewHolder {

        public final CheckedTextView email;

        public EmailHolder(View itemView) {
            super(itemView);
            // text1 is the CheckedTextView of the platform's simple_list_item_single_choice
            // layout.
            email = itemView.findViewById(android.R.id.text1);
        }
    }
}
