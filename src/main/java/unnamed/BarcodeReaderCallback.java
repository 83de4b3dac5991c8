package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

/** What the barcode reader asks of its presenter. */
public interface BarcodeReaderCallback {

    /**
     * Resolves a scanned code.
     *
     * @param payload            the code
     * @param sessionId          the app session
     * @param allowedValues      address prefixes of the web codes the app may open
     * @param appName            sent with the verification log
     * @param appCode            code of the app
     * @param verificationType   id type of the logged user (Unknown without one)
     * @param verificationNumber id number of the logged user (0 without one)
     */
    void submitBarcode(Payload payload, String sessionId, Parameter allowedValues, String appName,
                       int appCode, IdType verificationType, long verificationNumber);
}
