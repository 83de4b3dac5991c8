/*
 * Checks scanned QR text before any request: after trimming it must be 1 to 18 digits, otherwise
 * the view is told the code is invalid. The length of the number picks the identification type,
 * and the rights request is sent with it. A null result or any failure is also reported as an
 * invalid code, so the view only ever sees onRightSelected or onInvalidQrCode.
 */
package unnamed;

import com.branovio.expedienteunico.models.IdType;
import com.branovio.expedienteunico.models.MValidationRight;
import com.branovio.expedienteunico.services.UserService;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.v1.MvpPresenter;
import unnamed.v1.ValidateRightsView;

/**
 * Checks the insurance rights of the person whose identification a scanned QR code holds. The
 * code holds the identification number only; national numbers have up to NATIONAL_ID_DIGITS
 * digits, longer ones are foreigners' numbers.
 */
public class ValidateRightsSelectionPresenter extends MvpPresenter<ValidateRightsView> {

    public static final int NATIONAL_ID_DIGITS = 9;

    public final UserService service;

    @Inject
    public ValidateRightsSelectionPresenter(UserService service) {
        this.service = service;
    }

    public void validateQrCode(String contents) {
        String code = contents != null ? contents.trim() : "";
        // Capping the input at 18 digits keeps Long.parseLong from overflowing, since every
        // 18-digit value is below Long.MAX_VALUE; null input becomes "" and fails the match.
        if (!code.matches("\\d{1,18}")) {
            if (isViewAttached()) {
                getView().onInvalidQrCode();
            }
            return;
        }
        long idNumber = Long.parseLong(code);
        // "123456789" (9 digits) is sent as National and "1234567890" (10 digits) as Foreign.
        // Leading zeros count toward the length, so "000000001" stays National.
        IdType idType = code.length() <= NATIONAL_ID_DIGITS ? IdType.National : IdType.Foreign;
        service.getRightsValidation(ServiceEndpoints.rightsValidationUrl(), idType.getNumber(), idNumber,
                new Callback<MValidationRight>() {
                    @Override
                    public void success(MValidationRight right, Response response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // A successful call with an empty body is treated the same as an
                        // unreadable code.
                        if (right == null) {
                            getView().onInvalidQrCode();
                        } else {
                            getView().onRightSelected(right);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (isViewAttached()) {
                            getView().onInvalidQrCode();
                        }
                    }
                });
    }

    /**
     * Scanner entry point that behaves exactly like validateQrCode.
     */
    public void onQrCodeScanned(String contents) {
        validateQrCode(contents);
    }
}
