/*
 * The two calls BarcodeReaderComponent inherits: injecting the reader activity and returning its
 * presenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.BarcodeReaderActivity;

/** What the barcode reader takes from its component. */
public interface BarcodeReaderInjector {

    void inject(BarcodeReaderActivity activity);

    /** The screen's presenter; the same instance on every call. */
    BarcodeReaderPresenter getLifecycleCallback();
}
