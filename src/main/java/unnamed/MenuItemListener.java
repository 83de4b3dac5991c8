/*
 * The callbacks the home menu sends to its host. The header's QR and current-user buttons fall
 * back to the barcode reader and the user selection, so an implementer needs only the six abstract
 * methods.
 */
package unnamed;

import android.view.View;

/**
 * Actions of the home menu: a tapped service cell and the buttons of the notification header.
 */
public interface MenuItemListener {

    /** A service cell was tapped: itemId is the cell's id, position its row. */
    void onItemClick(View view, int itemId, int position);

    void openUserSelect();

    void openHelp();

    void openBarcodeReader();

    void openNotifications();

    void onRefreshRequested();

    /** The header's QR button. */
    default void openQrCodes() {
        // By default the QR button opens the same screen as the barcode reader. Override this to
        // give it a screen of its own.
        openBarcodeReader();
    }

    /** The header's current user selector. */
    default void openCurrentUser() {
        openUserSelect();
    }
}
