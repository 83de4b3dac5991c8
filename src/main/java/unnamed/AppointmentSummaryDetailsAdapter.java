/*
 * Adds click handling to the cell adapter's rows: after the base binding, a row whose cell type is
 * the button type gets the listener set by the screen. Other rows get no listener set here, and
 * the context and listener must be set before binding.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.branovio.expedienteunico.models.cellTypes.cellTypes;

import javax.inject.Inject;

import unnamed.v1.CellAdapter;
import unnamed.v1.RowAdapter;

/**
 * Rows of an appointment's detail. A button row (cell type 16, e.g. "cancel appointment") is
 * tappable and reported to the screen's click listener; the other rows only show facts.
 */
public class AppointmentSummaryDetailsAdapter extends CellAdapter {

    public static final int BUTTON_CELL = 16;

    public Context context;
    public View.OnClickListener clickListener;

    @Inject
    public AppointmentSummaryDetailsAdapter() {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RowAdapter.Holder holder, int position) {
        // The base adapter binds the row's content first; only the click wiring is added here.
        super.onBindViewHolder(holder, position);
        cellTypes cell = items.get(position);
        // Null cells and cells of any other type are left as the base binding made them.
        if (cell != null && cell.getCellType() == BUTTON_CELL) {
            holder.itemView.setClickable(true);
            // A listener not yet set is null, which removes the click handler.
            holder.itemView.setOnClickListener(clickListener);
        }
    }
}
