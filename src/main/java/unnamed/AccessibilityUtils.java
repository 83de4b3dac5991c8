/*
 * Static helpers that control what screen readers announce. setContentDescription gives a view a
 * description and makes it announced as a button. The delegate builders put a label in front of
 * the view's own text. createDelegate and delegateFor both forward to createAccessibilityDelegate,
 * so a change there changes all three.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.TextView;

/** Labels that screen readers announce for views whose own text does not say what they are. */
public class AccessibilityUtils {

    /**
     * Private, so the class is only used through its static methods.
     */
    private AccessibilityUtils() {
    }

    /**
     * Gives a tappable container (e.g. a card) the label to announce, and has it announced as a
     * button.
     */
    public static void setContentDescription(View view, String description) {
        view.setContentDescription(description);
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                // The super call fills in the default node info first, so only the class name is
                // replaced afterwards and the description set above is still announced.
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Reporting Button's class name makes the screen reader call the view a button,
                // whatever its real type.
                info.setClassName(Button.class.getName());
            }
        });
    }

    /**
     * A delegate that announces the label before the view's own text, e.g. "Province, San José"
     * for a field showing "San José"; a view without text is announced by the label alone.
     */
    public static View.AccessibilityDelegate createAccessibilityDelegate(final String label) {
        return new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Only TextView hosts add text; for any other view the text is null and only the
                // label is spoken.
                CharSequence text = host instanceof TextView ? ((TextView) host).getText() : null;
                // The text is read each time the node info is built, so the announcement follows
                // the current text rather than the text at creation; empty text gives the label
                // alone, with no trailing comma.
                info.setContentDescription(text == null || text.length() == 0 ? label : label + ", " + text);
            }
        };
    }

    /** Same as {@link #createAccessibilityDelegate(String)}. */
    public static View.AccessibilityDelegate createDelegate(String label) {
        return createAccessibilityDelegate(label);
    }

    /** Same as {@link #createAccessibilityDelegate(String)}. */
    public static View.AccessibilityDelegate delegateFor(String label) {
        return createAccessibilityDelegate(label);
    }
}
