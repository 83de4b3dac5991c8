/*
 * Callbacks for the four outcomes of a V2 scan, on top of BaseView's loading and error calls.
 */
package unnamed;

/** The older (V2) scan screen: what a scanned code turned out to be. */
public interface BarcodeScanView extends BaseView {

    void onDigitalDocument(DigitalDocument document);

    void onInvalidBarcode();

    void onCitizenInfo(CitizenInfo citizenInfo);

    void onCitizenInfoError();
}
