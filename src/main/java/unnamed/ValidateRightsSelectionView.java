/*
 * Maps the shared v1 rights view callbacks onto this screen's own two methods: a selected right
 * becomes openValidationDetail and an invalid scan becomes showInvalidQrError, so an implementing
 * screen only writes those two.
 */
package unnamed;

import com.branovio.expedienteunico.models.MValidationRight;

/**
 * The older rights validation menu as a screen of its own (ValidateRightsSelectionActivity): the
 * presenter's answers open the scanned person's rights, or tell that the code is not valid.
 */
public interface ValidateRightsSelectionView extends unnamed.v1.ValidateRightsView {

    void openValidationDetail(MValidationRight validationRightData);

    void showInvalidQrError();

    @Override
    default void onRightSelected(MValidationRight right) {
        openValidationDetail(right);
    }

    @Override
    default void onInvalidQrCode() {
        showInvalidQrError();
    }
}
