/*
 * Gives the older screens a labelled accessibility delegate by passing the label on to
 * AccessibilityUtils.delegateFor.
 */
package unnamed;

import android.view.View;

/** Accessibility delegates of the older screens. */
public class AccessibilityDelegates {

    /** A delegate that makes screen readers speak the label for the view. */
    public static View.AccessibilityDelegate withLabel(String label) {
        return AccessibilityUtils.delegateFor(label);
    }
}
