/*
 * Branches on the trimmed scan text in a fixed order: empty, then 9 to 12 digits, then web
 * address, then any other text. The document lookup ends in an ApiResultCallback. The citizen
 * lookup has no callback here and ends in the two onEvent handlers, so the presenter must stay
 * attached, and therefore registered on the EventBus, until the citizen answer arrives.
 */
package unnamed;

import android.net.Uri;

import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.digitalDocuments.MDigitalDocumentHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Resolves a scanned code for the older (V2) scan screen. A number is a person's identification
 * (national id card), looked up with the citizen service; any other code names a digital document
 * (its identifier, or an address with an "identificador" parameter), looked up with the document
 * service. An empty code, or a document the service does not know, is invalid.
 */
public class BarcodeScanPresenter extends BasePresenter<BarcodeScanView> {

    public static final String IDENTIFIER_PARAMETER = "identificador";
    /** Type code of a national identification. */
    public static final int NATIONAL_ID_TYPE = 0;

    public final MedicalRecordApi api;
    public final ServiceCallHelper citizenService;

    @Inject
    public BarcodeScanPresenter(MedicalRecordApi api, ServiceCallHelper citizenService, EventBus eventBus) {
        super(eventBus);
        this.api = api;
        this.citizenService = citizenService;
    }

    /**
     * @param online whether a user is logged in; the code is resolved the same way, the screen
     *               decides what follows
     */
    public void processBarcode(BarcodeData data, boolean online) {
        // A null BarcodeData or raw value becomes the empty string, so both take the invalid
        // branch; surrounding spaces are trimmed before matching, so " 123456789 " is read as
        // 123456789.
        String raw = data == null || data.getRawValue() == null ? "" : data.getRawValue().trim();
        if (raw.isEmpty()) {
            if (getView() != null) {
                getView().onInvalidBarcode();
            }
            return;
        }
        if (getView() != null) {
            getView().showLoading();
        }
        // Only 9 to 12 ASCII digits count: "123456789" matches, while "12345678" or "12-3456789"
        // goes on to the document lookup; twelve digits fit easily in a long, so parseLong cannot
        // overflow.
        if (raw.matches("[0-9]{9,12}")) {
            citizenService.loadCitizen(NATIONAL_ID_TYPE, Long.parseLong(raw), TimeZone.getDefault().getID(), 0);
            return;
        }
        String identifier = raw;
        // When BarcodeReaderPresenter.isWebAddress accepts the text, only the identificador
        // parameter counts; an address without it, or with it empty, is invalid and no request is
        // made.
        if (BarcodeReaderPresenter.isWebAddress(raw)) {
            identifier = Uri.parse(raw).getQueryParameter(IDENTIFIER_PARAMETER);
            if (identifier == null || identifier.isEmpty()) {
                invalid();
                return;
            }
        }
        api.getDigitalDocument(ServiceEndpoints.digitalDocumentDataUrl(), identifier)
                .enqueue(new ApiResultCallback<MDigitalDocumentHelper>() {
                    @Override
                    public void onSuccess(MDigitalDocumentHelper body) {
                        // The helper body is parsed with ServiceMessageParser and turned into a
                        // DigitalDocument before the view gets it; a view detached meanwhile gets
                        // nothing.
                        DigitalDocument document = DigitalDocument.from(ServiceMessageParser.parse(body));
                        if (getView() != null) {
                            getView().onDigitalDocument(document);
                        }
                    }

                    @Override
                    public void onError(Result error) {
                        invalid();
                    }
                });
    }

    /**
     * Delivered on the main thread; hides the loading shown in processBarcode before reporting the
     * citizen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CitizenLoadedEvent event) {
        if (getView() != null) {
            getView().hideLoading();
            getView().onCitizenInfo(event.getResponse().getData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CitizenErrorEvent event) {
        if (getView() != null) {
            getView().hideLoading();
            getView().onCitizenInfoError();
        }
    }

    private void invalid() {
        if (getView() != null) {
            getView().onInvalidBarcode();
        }
    }
}
