/*
 * Lists what the barcode screen's component provides: injection into
 * DigitalDocumentBarcodeActivity and access to its BarcodePresenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.DigitalDocumentBarcodeActivity;

/** What the digital document barcode screen takes from its component. */
public interface DigitalDocumentBarcodeScope {

    void inject(DigitalDocumentBarcodeActivity activity);

    /** The screen's presenter; the same instance on every call. */
    BarcodePresenter getPresenter();
}
