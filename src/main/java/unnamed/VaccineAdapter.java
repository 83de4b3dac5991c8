/*
 * Adapts SelectableListAdapter's item clicks to VaccineItemListener's three-argument form.
 */
package unnamed;

import android.view.View;

/**
 * Adapter of the rows of a vaccine card (name, description, next dose, doses). A tapped row is
 * reported to the listener with its action code and the index it stands for.
 */
public class VaccineAdapter extends SelectableListAdapter {

    public VaccineAdapter(final VaccineItemListener itemListener) {
        super(new ItemClickListener<Object>() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                if (item instanceof BaseItem) {
                    BaseItem row = (BaseItem) item;
                    // BaseItem rows report their own action code. A negative index falls back to
                    // the list position, so an index of -1 at position 3 is reported as 3.
                    itemListener.onItemClick(view, row.getActionCode(),
                            row.getIndex() >= 0 ? row.getIndex() : position);
                } else {
                    // Rows that are not BaseItem report action code 0 with their position.
                    itemListener.onItemClick(view, 0, position);
                }
            }
        });
    }
}
