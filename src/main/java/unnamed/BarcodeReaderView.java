/*
 * Callbacks a barcode reader presenter makes on its screen: the scan result, an invalid-code
 * error, and the progress dialog.
 */
package unnamed;

/** The barcode reader as its presenter sees it. */
public interface BarcodeReaderView {

    /** Opens the screen of the document the code stands for. */
    void onScanResult(ScanResult result);

    /** The code is not one the app accepts; scanning resumes once the user accepts. */
    void showInvalidBarcodeError();

    void showProgressDialog();

    void hideProgressDialog();
}
