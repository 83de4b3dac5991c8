/*
 * submitBarcode sorts each code into one of three paths. Blank codes and failed lookups end in
 * showInvalid. An address without an identifier becomes a WebDocument only when isAllowed finds a
 * matching prefix. Every other code is looked up by identifier, and a successful lookup first
 * fires sendLog, then maps the document through toScanResult for the view. No state is kept
 * between scans besides the API and the view, which may be gone when a reply comes.
 */
package unnamed;

import javax.inject.Inject;

import android.net.Uri;

import com.branovio.expedienteunico.models.enums.DigitalDocumentBarcodeIndicatorType;
import com.branovio.expedienteunico.models.enums.IdType;
import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.digitalDocuments.MDigitalDocumentHelper;
import com.branovio.expedienteunico.utils.helpers.internal.ServiceMessageHelper;

/**
 * Resolves the codes the barcode reader reads. A code that names a digital document (its
 * identifier, or an address with an "identificador" parameter) is looked up with the document
 * service (digitalDocumentDataUrl) and the reading is logged (digitalDocumentLogUrl); an address
 * that starts with one of the allowed values opens as a web document; anything else is invalid.
 */
@PerActivity
public class BarcodeReaderPresenter extends BasePresenter<BarcodeReaderView> implements BarcodeReaderCallback {

    /** Query parameter that carries a document's identifier in an address. */
    public static final String IDENTIFIER_PARAMETER = "identificador";
    /** The reading comes from a scanned code, not from a document kept in a wallet. */
    public static final int NOT_WALLET_DOCUMENT = 0;

    public final MedicalRecordApi api;

    @Inject
    public BarcodeReaderPresenter(MedicalRecordApi api) {
        super(null);
        this.api = api;
    }

    @Override
    public void submitBarcode(Payload payload, String sessionId, Parameter allowedValues, String appName,
                              int appCode, IdType verificationType, long verificationNumber) {
        // A null code counts as empty, and surrounding whitespace is dropped; for example, " A12
        // \n" becomes "A12".
        String raw = payload.getRawValue() == null ? Constants.EMPTY : payload.getRawValue().trim();
        if (raw.isEmpty()) {
            showInvalid();
            return;
        }
        String identifier = raw;
        // Only the http and https schemes count, in any letter case; any other text, even with a
        // different scheme, goes to the lookup as an identifier.
        if (isWebAddress(raw)) {
            // getQueryParameter gives the decoded first value, or null when the parameter is
            // absent; a query of identificador=A12 gives "A12".
            identifier = Uri.parse(raw).getQueryParameter(IDENTIFIER_PARAMETER);
            if (identifier == null || identifier.isEmpty()) {
                // A parameter that is present but empty is treated like a missing one. With the
                // view detached, both branches show nothing.
                if (isAllowed(raw, allowedValues) && getView() != null) {
                    getView().onScanResult(new WebDocument(raw));
                } else {
                    showInvalid();
                }
                return;
            }
        }
        if (getView() != null) {
            // Only the lookup path shows the dialog. onScanResult and showInvalidBarcodeError are
            // the only calls that follow, so the view must close the dialog in both.
            getView().showProgressDialog();
        }
        final String documentId = identifier;
        // Built before the request but sent only on success, so failed lookups are never logged.
        final DigitalDocumentLog log = new DigitalDocumentLog();
        log.setDigitalDocumentId(documentId);
        // The content is the whole trimmed code, so for an address it keeps the full address
        // rather than just the identifier.
        log.setContent(raw);
        log.setApplicationName(appName);
        log.setOSIndicator(Constants.DEVICE_PLATFORM);
        log.setWalletDocumentIndicator(NOT_WALLET_DOCUMENT);
        // A missing verification type is logged as Unknown's id; the number is passed as given.
        log.setIdType(verificationType == null ? IdType.Unknown.getId() : verificationType.getId());
        log.setIdNumber(verificationNumber);

        api.getDigitalDocument(ServiceEndpoints.digitalDocumentDataUrl(), documentId)
                .enqueue(new ApiResultCallback<MDigitalDocumentHelper>() {
                    @Override
                    public void onSuccess(MDigitalDocumentHelper body) {
                        DigitalDocumentInfo info = ServiceMessageParser.parse(body);
                        sendLog(log);
                        if (getView() != null) {
                            getView().onScanResult(toScanResult(info));
                        }
                    }

                    @Override
                    public void onError(Result error) {
                        // Any lookup failure shows the same invalid-code error as a blank code.
                        showInvalid();
                    }
                });
    }

    /** National ids and DIMEX show the person's data; the other documents show the document. */
    public static ScanResult toScanResult(DigitalDocumentInfo info) {
        // The indicator is compared with the enum's int values; any other indicator, including an
        // unknown one, yields a DigitalDocument.
        int indicator = info.getDocumentIndicator();
        if (indicator == DigitalDocumentBarcodeIndicatorType.NATIONAL_ID.getIntValue()
                || indicator == DigitalDocumentBarcodeIndicatorType.DIMEX.getIntValue()) {
            return NationalIdDocument.from(info);
        }
        return DigitalDocument.from(info);
    }

    /** The log is a record of the reading; its outcome does not change what the user sees. */
    public void sendLog(DigitalDocumentLog log) {
        // Success is ignored, and a failure only goes to the Logger under the BarcodeReader tag.
        api.postDigitalDocumentLog(ServiceEndpoints.digitalDocumentLogUrl(), ServiceMessageParser.parse(log))
                .enqueue(new ApiResultCallback<ServiceMessageHelper>() {
                    @Override
                    public void onSuccess(ServiceMessageHelper body) {
                    }

                    @Override
                    public void onError(Result error) {
                        Logger.error("BarcodeReader", "Document reading not logged: " + error.getMessage());
                    }
                });
    }

    public static boolean isWebAddress(String value) {
        String lower = value.toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    /** Whether the address starts with one of the parameter's values (case-insensitive). */
    public static boolean isAllowed(String address, Parameter allowedValues) {
        if (allowedValues == null || allowedValues.getValues() == null) {
            return false;
        }
        String lower = address.toLowerCase();
        for (ParameterValue value : allowedValues.getValues()) {
            // Blank entries are skipped, because an empty prefix would match every address; values
            // are trimmed and lower-cased before the comparison.
            if (value != null && value.getValue() != null && !value.getValue().trim().isEmpty()
                    && lower.startsWith(value.getValue().trim().toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    private void showInvalid() {
        if (getView() != null) {
            getView().showInvalidBarcodeError();
        }
    }
}
