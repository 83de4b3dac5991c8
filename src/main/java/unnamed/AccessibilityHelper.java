/*
 * Supplies AccessibilityDelegate instances that change the text accessibility services read for a
 * view. Each delegate lets the platform fill in the node first, then rewrites its text. It does
 * this in one of three ways: by appending a string resource, by putting a label in front, or by
 * appending a hint chosen from a field name. The delegates keep no state besides the captured
 * label or field name, so one delegate can serve many views.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.branovio.expedienteunico.R;

public class AccessibilityHelper {
    public static final View.AccessibilityDelegate redirectionDelegate = new View.AccessibilityDelegate() {
        public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(view, info);
            // Adds the redirection-link string resource after whatever text the platform put on
            // the node.
            info.setText(info.getText() + view.getResources().getString(R.string.OTAI_redirection_link));
        }
    };

    /** The delegate of texts that hold links (same as redirectionDelegate). */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = redirectionDelegate;

    /**
     * Reads the field's label before its value, so a picker field whose text is only the chosen
     * value ("SOLTERO") is read as "Estado civil: SOLTERO".
     */
    public static View.AccessibilityDelegate createDelegate(final String label) {
        return new View.AccessibilityDelegate() {
            public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(view, info);
                CharSequence text = info.getText();
                // Null or empty text gives just the label; otherwise label "Estado civil" and text
                // "SOLTERO" give "Estado civil: SOLTERO".
                info.setText(text == null || text.length() == 0 ? label : label + ": " + text);
            }
        };
    }

    /** Same as createDelegate. */
    public static View.AccessibilityDelegate withDescription(String label) {
        // Returns a new delegate on every call, just as createDelegate does.
        return createDelegate(label);
    }

    /**
     * The field name is captured at creation but only matched when node info is built, with an
     * exact, case-sensitive comparison each time.
     */
    public static final View.AccessibilityDelegate createPopupMenuDelegate(final String fieldName) {return new View.AccessibilityDelegate() {
        public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(view, info);
            // Appends the popup menu hint matching the field to the spoken text
            switch(fieldName) {
                case "civilState":
                    info.setText(info.getText() + view.getResources().getString(R.string.OTAI_civil_state_popup_menu));
                    break;
                case "canton":
                    info.setText(info.getText() + view.getResources().getString(R.string.OTAI_canton_popup_menu));
                    break;
                case "speciality":
                    info.setText(info.getText() + view.getResources().getString(R.string.OTAI_speciality_popup_menu));
                    break;
                case "date":
                    info.setText(info.getText() + view.getResources().getString(R.string.OTAI_date_popup_menu));
                    break;
                case "town":
                    info.setText(info.getText() + view.getResources().getString(R.string.OTAI_town_popup_menu));
                    break;
                case "occupation":
                    info.setText(info.getText() + view.getResources().getString(R.string.OTAI_ocupation_popup_menu));
                    break;
                case "healthCenter":
                    info.setText(info.getText() + view.getResources().getString(R.string.OTAI_health_center_popup_menu));
                    break;
                case "education":
                    info.setText(info.getText() + view.getResources().getString(R.string.OTAI_education_popup_menu));
                    break;
                case "district":
                    info.setText(info.getText() + view.getResources().getString(R.string.OTAI_district_popup_menu));
                    break;
                case "province":
                    info.setText(info.getText() + view.getResources().getString(R.string.OTAI_province_popup_menu));
                    break;
                case "address":
                    info.setText(info.getText() + view.getResources().getString(R.string.OTAI_address_popup_menu));
                    break;
                case "identification":
                    info.setText(info.getText() + view.getResources().getString(R.string.OTAI_identification_popup_menu));
                    break;
                case "service":
                    info.setText(info.getText() + view.getResources().getString(R.string.OTAI_service_popup_menu));
                    break;
            }

        }
    };
    }
}
