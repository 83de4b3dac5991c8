/*
 * A RecyclerView adapter that binds free appointment slots to the cell_time_location layout. Each
 * row joins date and hour in one text and shows the consulting room and the professional. A tap
 * calls the registered LoadingView with the row's current position; getItem lets that listener
 * look up the slot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.MAvailableAppointments;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Rows of free appointment slots (day and hour, consulting room, professional); a tap is reported with its position. */
public class AppointmentAdapter extends RecyclerView.Adapter<AppointmentAdapter.SlotHolder> {

    public List<MAvailableAppointments> items = new ArrayList<>();
    /**
     * Optional; taps are ignored while it is null.
     */
    public LoadingView onItemClickListener;

    @Inject
    public AppointmentAdapter() {
    }

    public void setItems(List<MAvailableAppointments> items) {
        // A null list becomes an empty one, so getItemCount never fails. A non-null list is kept
        // as the same object, not copied.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public MAvailableAppointments getItem(int position) {
        // Throws if the position is outside the current list, as List.get does.
        return items.get(position);
    }

    public void setOnItemClickListener(LoadingView listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SlotHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_time_location, parent, false);
        return new SlotHolder(view);
    }

    @Override
    public void onBindViewHolder(SlotHolder holder, int position) {
        MAvailableAppointments slot = items.get(position);
        // Date and hour are joined with one space, e.g. a date D and hour H show as "D H".
        holder.time.setText(slot.getDate() + " " + slot.getHour());
        holder.location.setText(slot.getConsultoryDescription());
        holder.doctor.setText(slot.getProfesionalName());
        holder.itemView.setOnClickListener(view -> {
            // The position is read at tap time, not captured at bind time, so it stays correct if
            // rows moved after binding. It is NO_POSITION while the row is being removed, and such
            // taps are dropped.
            int tapped = holder.getAdapterPosition();
            if (onItemClickListener != null && tapped != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(view, tapped, false);
            }
        });
    }

    /**
     * Looks up the three text views once per inflated row so binding doesn't search the layout
     * again.
     */
    public static class SlotHolder extends RecyclerView.ViewHolder {

        public final TextView time;
        public final TextView location;
        public final TextView doctor;

        public SlotHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.cell_time);
            location = itemView.findViewById(R.id.cell_location);
            doctor = itemView.findViewById(R.id.cell_doctor);
        }
    }
}
