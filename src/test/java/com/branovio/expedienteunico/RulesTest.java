/*
 * Unit checks, with no server, of error classification in ServiceMessageParser, version comparison
 * in LaunchPresenter, and copying of personal data models.
 */
package com.branovio.expedienteunico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.branovio.expedienteunico.models.personalInformationModels.MPhone;
import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import unnamed.ApiResponse;
import unnamed.Constants;
import unnamed.LaunchPresenter;
import unnamed.NoConnectionException;
import unnamed.Patient;
import unnamed.Result;

/** The rules the jobs rest on: how service errors are classified, how versions compare, how edited data is copied. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Builds a Retrofit error response with the given status and JSON body, wraps it in
     * ApiResponse and returns what the parser makes of it.
     */
    static Result error(int status, String body) {
        return ServiceMessageParser.parseError(new ApiResponse<>(Response.error(status,
                ResponseBody.create(MediaType.get("application/json"), body))));
    }

    @Test
    public void serviceErrorsAreClassifiedByTheirFlagsThenByStatus() {
        // Flags decide before the status: indicadorCambioClave gives type 2, the description is
        // trimmed for the message, and the code becomes the short message.
        Result changePassword = error(401, "{\"codigo\":1002,\"descripcion\":\" Cambie su clave \","
                + "\"indicadorCambioClave\":1,\"indicadorConexionActiva\":1}");
        assertEquals(2, changePassword.getErrorType());
        assertEquals("Cambie su clave", changePassword.getMessage());
        assertEquals("1002", changePassword.getShortMessage());
        // With only indicadorConexionActiva the type is 3. Without flags, 404 gives type 4, while
        // 400 and 500 both give 5.
        assertEquals(3, error(401, "{\"codigo\":7,\"descripcion\":\"x\",\"indicadorConexionActiva\":1}").getErrorType());
        assertEquals(4, error(404, "{\"codigo\":7,\"descripcion\":\"x\"}").getErrorType());
        assertEquals(5, error(400, "{\"codigo\":7,\"descripcion\":\"x\"}").getErrorType());
        assertEquals(5, error(500, "{\"codigo\":7,\"descripcion\":\"x\"}").getErrorType());
    }

    @Test
    public void undecodableErrorsFallBackToTheDefaultAndOfflineIsItsOwnType() {
        // A body without a description falls back to the default code, with the HTTP status as the
        // short message and type 5.
        Result noMessage = error(503, "{\"codigo\":7}");
        assertEquals(Constants.DEFAULT_ERROR_CODE, noMessage.getCode());
        assertEquals("503", noMessage.getShortMessage());
        assertEquals(5, noMessage.getErrorType());
        // Exceptions are classified as well: no connection is type 1, and an SSL handshake failure
        // has its own short message.
        assertEquals(1, ServiceMessageParser.parseError(new NoConnectionException()).getErrorType());
        assertEquals("-1200", ServiceMessageParser.parseError(new javax.net.ssl.SSLHandshakeException("x")).getShortMessage());
    }

    @Test
    public void versionsCompareNumericallyPartByPart() {
        // Parts compare as numbers, so 4 is less than 10. A missing part counts as zero, and any
        // version is greater than null.
        assertTrue(LaunchPresenter.compareVersions("8.4.0", "8.10.0") < 0);
        assertEquals(0, LaunchPresenter.compareVersions("8.4", "8.4.0"));
        assertTrue(LaunchPresenter.compareVersions("8.4.0", "8.3.9") > 0);
        assertTrue(LaunchPresenter.compareVersions("8.4.0", null) > 0);
    }

    @Test
    public void aCopyOfPersonalDataStaysLikeItsOriginal() {
        // The copy's action type is 0.
        assertEquals(0, new MPhone("CEL", 88887777, true, false, 5, 0).copy().getActionType());
        Patient original = new Patient();
        Patient copy = original.copy();
        // Even a default Patient's copy has empty notification settings, and it equals its
        // original.
        assertTrue(copy.getNotificationSettings().isEmpty());
        assertEquals(original, copy);
    }
}
