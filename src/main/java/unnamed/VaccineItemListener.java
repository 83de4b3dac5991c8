package unnamed;

import android.view.View;

/** Receives the taps on the rows of a {@link VaccineAdapter}. */
public interface VaccineItemListener {

    /**
     * @param code  the row's action code (action id, or request code when it has none)
     * @param index the entry the row stands for (e.g. the dose), or its list position
     */
    void onItemClick(View view, int code, int index);
}
