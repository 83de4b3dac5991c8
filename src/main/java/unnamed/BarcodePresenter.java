/*
 * Converts the request with toParameter and ServiceMessageParser, sends it, and shows either the
 * converted reply or the error message. Every view call first checks that the view is still
 * attached, since the reply can arrive after the view has left.
 */
package unnamed;

import javax.inject.Inject;

import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.digitalDocuments.MDigitalDocumentBarcodeHelper;

/** Requests a digital document's code (digitalDocumentBarcodeUrl) and shows it. */
@PerActivity
public class BarcodePresenter extends BasePresenter<BarcodeView> {

    public final MedicalRecordApi api;

    @Inject
    public BarcodePresenter(MedicalRecordApi api) {
        // No EventBus is used: replies arrive through the callback, not as events.
        super(null);
        this.api = api;
    }

    public void fetchBarcode(BarcodeRequest request) {
        if (getView() != null) {
            getView().showLoading();
        }
        api.postDigitalDocumentBarcode(ServiceEndpoints.digitalDocumentBarcodeUrl(),
                ServiceMessageParser.parse(request.toParameter()))
                .enqueue(new ApiResultCallback<MDigitalDocumentBarcodeHelper>() {
                    @Override
                    public void onSuccess(MDigitalDocumentBarcodeHelper body) {
                        // The reply is converted even when the view has already gone.
                        BarcodeResult result = BarcodeResult.from(ServiceMessageParser.parse(body));
                        if (getView() != null) {
                            // showBarcode and showError are the only calls that follow
                            // showLoading, so each must also end the loading state.
                            getView().showBarcode(result);
                        }
                    }

                    @Override
                    public void onError(Result error) {
                        if (getView() != null) {
                            getView().showError(error.getMessage());
                        }
                    }
                });
    }
}
