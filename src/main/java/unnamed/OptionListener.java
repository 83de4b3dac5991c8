/*
 * Two abstract callbacks and two default forwarders. An implementer that overrides a forwarder
 * replaces the call to its abstract method unless the override calls it itself.
 */
package unnamed;

import android.view.View;

/**
 * Answer of a list dialog (OptionsBottomSheet): the option chosen with OK, or a cancel. The
 * dialog reports through onOptionConfirmed/onCancelled, which hand on to the two methods the
 * screens implement.
 */
public interface OptionListener {

    /** index is the position of the chosen option in the list the dialog was given. */
    void onOptionSelected(View view, int index);

    void onCancel(View view);

    default void onOptionConfirmed(View view, int index) {
        onOptionSelected(view, index);
    }

    default void onCancelled(View view) {
        onCancel(view);
    }
}
