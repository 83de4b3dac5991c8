/*
 * Screen callbacks for loading, showing an issued code, and an error message.
 */
package unnamed;

/** The digital document barcode screen as its presenter sees it. */
public interface BarcodeView {

    void showLoading();

    void showBarcode(BarcodeResult result);

    void showError(String message);
}
