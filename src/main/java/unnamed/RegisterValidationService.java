/*
 * Retrofit interface for the account, session, self-registration and pre-registration requests.
 * Every method takes the full path as an encoded @Path, so a path containing '/' is used as
 * written, and returns an ApiCall that the caller enqueues. The GET methods send their data as
 * query parameters, the form POSTs as url-encoded fields, and preregister as a request body. Keys
 * are the service's own parameter names and must match exactly. getEmailList sends the id number
 * as numIdentificacion, while the other methods use numeroIdentificacion.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.allergies.MAllergyHelper;
import com.branovio.expedienteunico.utils.helpers.internal.MLoggedUserHelper;
import com.branovio.expedienteunico.utils.helpers.internal.MPasswordPolicyListHelper;
import com.branovio.expedienteunico.utils.helpers.internal.ServiceMessageHelper;
import com.branovio.expedienteunico.utils.helpers.preregister.MCitizenHelper;
import com.branovio.expedienteunico.utils.helpers.preregister.MEmailListHelper;
import com.branovio.expedienteunico.utils.helpers.preregister.MPreregisterCitizenHelper;
import com.branovio.expedienteunico.utils.helpers.preregister.MPreregisterResponseHelper;
import com.branovio.expedienteunico.utils.helpers.validation.MValidationRightHelper;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Account, session, self-registration and pre-registration services that ServiceCallHelper calls.
 * The path is a full ServiceEndpoints url (root and path); passwords arrive already encrypted.
 */
public interface RegisterValidationService {

    /**
     * One page of a person's allergy record. The requesting user's code travels as codigoUsuario
     * and the page number as numeroPagina, next to the identification type and number.
     */
    @GET("/{path}")
    ApiCall<List<MAllergyHelper>> getAllergies(@Path(value = "path", encoded = true) String path,
                                               @Query("tipoIdentificacion") int idType,
                                               @Query("numeroIdentificacion") long idNumber,
                                               @Query("codigoUsuario") String userCode,
                                               @Query("numeroPagina") int page);

    /**
     * The validation right of an identification. Only its type and number are sent, with no system
     * code and no token.
     */
    @GET("/{path}")
    ApiCall<MValidationRightHelper> getValidationRight(@Path(value = "path", encoded = true) String path,
                                                       @Query("tipoIdentificacion") int idType,
                                                       @Query("numeroIdentificacion") long idNumber);

    /**
     * Login. The user id, the already encrypted password, the device name, the system code and the
     * language go as form fields in the POST body, so none of them appears in the url.
     */
    @FormUrlEncoded
    @POST("/{path}")
    ApiCall<MLoggedUserHelper> getLoggedUser(@Path(value = "path", encoded = true) String path,
                                             @Field("identificadorUsuario") long userId,
                                             @Field("clave") String password,
                                             @Field("nombreMovil") String mobileName,
                                             @Field("codigoSistema") String systemCode,
                                             @Field("idioma") String language);

    /** Closes the server session of the user (logout). */
    @FormUrlEncoded
    @POST("/{path}")
    ApiCall<ServiceMessageHelper> updateStatus(@Path(value = "path", encoded = true) String path,
                                               @Field("identificadorUsuario") long userId,
                                               @Field("codigoSistema") String systemCode);

    /** Changes the password: old password, new password and its confirmation. */
    @FormUrlEncoded
    @POST("/{path}")
    ApiCall<ServiceMessageHelper> getServiceMessage(@Path(value = "path", encoded = true) String path,
                                                    @Field("identificadorUsuario") long userId,
                                                    @Field("claveAnterior") String previousPassword,
                                                    @Field("nuevaClave") String newPassword,
                                                    @Field("confirmacionClave") String confirmation,
                                                    @Field("nombreMovil") String mobileName,
                                                    @Field("idioma") String language);

    /** Creates the app account of a person with the e-mail chosen for it (self-registration). */
    @FormUrlEncoded
    @POST("/{path}")
    ApiCall<ServiceMessageHelper> getRecord(@Path(value = "path", encoded = true) String path,
                                            @Field("identificadorUsuario") long userId,
                                            @Field("correoElectronico") String email,
                                            @Field("codigoSistema") String systemCode,
                                            @Field("nombreMovil") String mobileName,
                                            @Field("tokenAcceso") String accessToken);

    /** Looks up the citizen that starts a pre-registration. */
    @GET("/{path}")
    ApiCall<MCitizenHelper> getCitizen(@Path(value = "path", encoded = true) String path,
                                       @Query("tipoIdentificacion") int idType,
                                       @Query("numeroIdentificacion") long idNumber,
                                       @Query("codigoSistema") String systemCode,
                                       @Query("indicadorOrigen") int originIndicator);

    /** The e-mails a person may choose for self-registration. */
    @GET("/{path}")
    ApiCall<MEmailListHelper> getEmailList(@Path(value = "path", encoded = true) String path,
                                           @Query("tipoIdentificacion") int idType,
                                           @Query("numIdentificacion") long idNumber,
                                           @Query("codigoSistema") String systemCode);

    /**
     * The password policy list. The request carries nothing but the path: no query parameters and
     * no fields.
     */
    @GET("/{path}")
    ApiCall<MPasswordPolicyListHelper> getPasswordPolicy(@Path(value = "path", encoded = true) String path);

    /**
     * Pre-registration. MPreregisterCitizenHelper is sent whole as the request body through the
     * converter Retrofit is built with, not as form fields, so its serialized form decides what
     * the service receives.
     */
    @POST("/{path}")
    ApiCall<MPreregisterResponseHelper> preregister(@Path(value = "path", encoded = true) String path,
                                                    @Body MPreregisterCitizenHelper request);
}
