/*
 * Dismisses every DialogFragment directly held by a FragmentActivity's support fragment manager;
 * activities of other kinds are left alone.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Closes the dialogs a screen shows as dialog fragments. */
public class DialogManager {

    public static void dismissAll(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        // Dismissing after the state is saved would throw IllegalStateException, so the call does
        // nothing then and the dialogs stay open.
        if (fragmentActivity.getSupportFragmentManager().isStateSaved()) {
            return;
        }
        // Direct fragments only; dialogs inside child fragment managers are not reached.
        for (Fragment fragment : fragmentActivity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismiss();
            }
        }
    }
}
