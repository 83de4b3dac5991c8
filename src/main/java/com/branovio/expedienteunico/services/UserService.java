/*
 * Declares the Retrofit calls for accounts and identity: logging in and out, registering a system
 * account or a user, changing a password, validating rights, a patient and an ascription, and
 * reading password policies, personal information and allergies. The account calls are
 * form-encoded POSTs whose fields travel in the body; the checks and reads are GETs with query
 * parameters. Password fields marked encodeValue = false are sent as given, so the caller must
 * pass text that is already form-encoded. Every result arrives through a Callback, some as loose
 * JSON rather than a model.
 */
package com.branovio.expedienteunico.services;

import com.branovio.expedienteunico.models.MAllergy;
import com.branovio.expedienteunico.models.MEmailList;
import com.branovio.expedienteunico.models.MPatient;
import com.branovio.expedienteunico.models.MPersonalInformation;
import com.branovio.expedienteunico.models.MPolicyList;
import com.branovio.expedienteunico.models.MServerUser;
import com.branovio.expedienteunico.models.MUserAscription;
import com.branovio.expedienteunico.models.MValidationRight;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;


public interface UserService {

    /*LogIn*/
    @FormUrlEncoded
    @POST("/{path}")
    void login(
            @Path(value = "path", encode = false) String apiRestBaseSync,
            @Field("identificadorUsuario") long identificationId,
            @Field(value = "clave", encodeValue = false) String miseApiKey,
            @Field("nombreMovil") String mobileName,
            @Field("codigoSistema") String systemCode,
            Callback<MServerUser> request);

    /**
     * Sends an email address and an access token along with the identity. tokenAcceso is marked
     * encodeValue = true, which is the same as the default used by the fields that carry no mark.
     */
    @FormUrlEncoded
    @POST("/{path}")
    void registerSystemAccount(
            @Path(value = "path", encode = false) String url,
            @Field("identificadorUsuario") long identificationId,
            @Field("correoElectronico") String email,
            @Field("codigoSistema") String systemCode,
            @Field("nombreMovil") String mobileName,
            @Field(value = "tokenAcceso", encodeValue = true) String accessToken,
            Callback<Response> request);

    /**
     * Logout and changePassword both deliver their result through a JsonObject.
     */
    @FormUrlEncoded
    @POST("/{path}")
    void logout(
            @Path(value = "path", encode = false) String apiRestBaseSync,
            @Field("identificadorUsuario") long identificationId,
            @Field("codigoSistema") String systemCode,
            Callback<JsonObject> request);

    /**
     * All three password fields are sent unencoded. A value containing & or = would therefore
     * split the form body unless the caller encodes it first.
     */
    @FormUrlEncoded
    @POST("/{path}")
    void changePassword(
            @Path(value = "path", encode = false) String apiRestBaseSync,
            @Field("identificadorUsuario") long identificationId,
            @Field(value = "claveAnterior", encodeValue = false) String previousPassword,
            @Field(value = "nuevaClave", encodeValue = false) String newPassword,
            @Field(value = "confirmacionClave", encodeValue = false) String confirmNewPassword,
            @Field("nombreMovil") String mobileName,
            Callback<JsonObject> request);

    /*Registro*/
    @GET("/{path}")
    void getRightsValidation(
            @Path(value = "path", encode = false) String apiRestBaseSync,
            @Query("tipoIdentificacion") int identificationType,
            @Query("numeroIdentificacion") long identificationId,
            Callback<MValidationRight> callback);

    /**
     * Returns an MEmailList for the identity and system code. It uses numIdentificacion, where
     * getRightsValidation above uses numeroIdentificacion.
     */
    @GET("/{path}")
    void validateAutoRegister(
            @Path(value = "path", encode = false) String apiRestBaseSync,
            @Query("tipoIdentificacion") int identificationType,
            @Query("numIdentificacion") long identificationId,
            @Query("codigoSistema") String systemCode,
            Callback<MEmailList> callback);


    /**
     * The answer is left as a JsonElement, so the caller must inspect its shape. As in login, the
     * password goes unencoded.
     */
    @FormUrlEncoded
    @POST("/{path}")
    void registerUser(
            @Path(value = "path", encode = false) String apiRestBaseSync,
            @Field("tipoIdentificacion") int identificationType,
            @Field("numeroIdentificacion") long identificationId,
            @Field(value = "clave", encodeValue = false) String miseApiKey,
            @Field("correoElectronico") String email,
            @Field("nombreMovil") String mobileName,
            Callback<JsonElement> request);


    /**
     * Takes no query at all, so the list of policies depends only on the url.
     */
    @GET("/{path}")
    void getPasswordPolicies(
            @Path(value = "path", encode = false) String url,
            Callback<MPolicyList> callback);

    /**
     * Birth date, card expiry and a relative's names all travel as strings in the format the
     * caller chooses. Any of them passed as null is dropped from the query.
     */
    @GET("/{path}")
    void validatePatient(
            @Path(value = "path", encode = false) String url,
            @Query("tipoIdentificacion") int identificationType,
            @Query("numeroIdentificacion") long identificationId,
            @Query("fechaNacimiento") String birthDate,
            @Query("fechaCaducidadCedula") String identificationExpirationDate,
            @Query("primerApellidoPariente") String parentLastName1,
            @Query("segundoApellidoPariente") String parentLastName2,
            @Query("nombrePariente") String parentName,
            Callback<MPatient> callback
    );

    /**
     * The health center id is a long here, while other services send center codes as int. The
     * answer is left as a raw JsonElement.
     */
    @GET("/{path}")
    void validateAscription(
            @Path(value = "path", encode = false) String url,
            @Query("centroSalud") long healthCenterId,
            @Query("tipoIdentificacion") int identificationType,
            @Query("numeroIdentificacion") long identificationId,
            @Query("fechaVencimiento") String expirationDate,
            Callback<JsonElement> callback
    );


    @GET("/{path}")
    void getUserAscription(
            @Path(value = "path", encode = false) String apiRestBaseSync,
            @Query("tipoIdentificacion") int identificationType,
            @Query("numeroIdentificacion") long identificationId,
            Callback<MUserAscription> callback);

    /**
     * Differs from UserInfoService.getPersonalInformation by sending numeroIdentificacion and
     * adding codigoUsuario, but it decodes into the same MPersonalInformation.
     */
    @GET("/{path}")
    void getPersonalInformation(
            @Path(value = "path", encode = false) String url,
            @Query("tipoIdentificacion") int identificationType,
            @Query("numeroIdentificacion") long identificationId,
            @Query("codigoUsuario") String username,
            Callback<MPersonalInformation> callback
    );

    /*Alergias*/

    @GET("/{path}")
    void getAlergyList(
            @Path(value = "path", encode = false) String url,
            @Query("tipoIdentificacion") int id,
            @Query("numeroIdentificacion") long num,
            @Query("codigoUsuario") String username,
            @Query("numeroPagina") int pageNum,
            Callback<List<MAllergy>> callback);
}
