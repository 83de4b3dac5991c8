package unnamed.v1;

import com.branovio.expedienteunico.models.MValidationRight;

/**
 * The older rights validation menu (ValidateRightsSelectionFragment), as its presenter drives it.
 * In unnamed.v1 because unnamed.ValidateRightsView is the main version's rights screen.
 */
public interface ValidateRightsView {

    /** The scanned person's rights, to show in detail. */
    void onRightSelected(MValidationRight right);

    /** The scanned code names no person. */
    void onInvalidQrCode();
}
