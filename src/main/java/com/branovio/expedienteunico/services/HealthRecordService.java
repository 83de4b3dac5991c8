/*
 * Declares Retrofit calls for vital signs: reading a filtered list, saving, updating and
 * inactivating records, and reading a sync time. Each call targets "/{path}" with the caller's
 * unencoded url, so the method name does not fix the endpoint. Save, update and inactivate come in
 * two forms. With a Callback they run asynchronously; the forms that return a value run on the
 * calling thread, block until the answer arrives and report a failure by throwing a RetrofitError.
 */
package com.branovio.expedienteunico.services;

import com.branovio.expedienteunico.models.MCaptureList;
import com.branovio.expedienteunico.models.MSyncTime;
import com.branovio.expedienteunico.models.MVitalSignList;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface HealthRecordService {

    /**
     * vitalSign is a boxed Integer, so passing null leaves signoVitalMedida out of the URL. The
     * two date strings are sent exactly as given.
     */
    @GET("/{path}")
    void getVitalSignList(
            @Path(value = "path", encode = false) String url,
            @Query("tipIdentificacion") int id,
            @Query("numIdentificacion") long num,
            @Query("signoVitalMedida") Integer vitalSign,
            @Query("fechaInicio") String startDate,
            @Query("fechaFin") String endDate,
            Callback<MVitalSignList> callback
    );

    /**
     * Has the same parameters and result type as the asynchronous saveVitalSignList, so only the
     * url the caller passes tells the two requests apart.
     */
    @POST("/{path}")
    void syncSaveVitalSignList(
            @Path(value = "path", encode = false) String apiRestBaseSync,
            @Query("usuarioMISE") String username,
            @Body MCaptureList body,
            Callback<MVitalSignList> callback
    );

    /**
     * The raw Response is handed back instead of a decoded list, so the caller reads the outcome
     * from its status.
     */
    @POST("/{path}")
    void syncUpdateVitalSignList(
            @Path(value = "path", encode = false) String apiRestBaseSync,
            @Query("usuarioMISE") String username,
            @Body MCaptureList body,
            Callback<Response> callback
    );

    /**
     * Has exactly the same parameters as syncInactivateVitalSign below. The records to inactivate
     * travel as an MVitalSignList body, and the identity goes in the query.
     */
    @POST("/{path}")
    void inactivateVitalSign(
            @Path(value = "path", encode = false) String apiRestBaseSync,
            @Query("tipIdentificacion") int id,
            @Query("numIdentificacion") long num,
            @Query("usuarioMISE") String username,
            @Body MVitalSignList body,
            Callback<Response> callback
    );

    @POST("/{path}")
    void syncInactivateVitalSign(
            @Path(value = "path", encode = false) String apiRestBaseSync,
            @Query("tipIdentificacion") int id,
            @Query("numIdentificacion") long num,
            @Query("usuarioMISE") String username,
            @Body MVitalSignList body,
            Callback<Response> callback
    );

    /*Utilidades Health_record*/

    @GET("/{path}")
    void getSyncTime(
            @Path(value = "path", encode = false) String url,
            Callback<MSyncTime> syncTime
    );

    // Guarda una lista de signos vitales
    @POST("/{path}")
    void saveVitalSignList(
            @Path(value = "path", encode = false) String url,
            @Query("usuarioMISE") String username,
            @Body MCaptureList vitalSignListRequest,
            Callback<MVitalSignList> callback);

    /**
     * Blocking overload of the asynchronous saveVitalSignList above. It returns the decoded list
     * directly, and a network or HTTP failure surfaces as a thrown RetrofitError.
     */
    @POST("/{path}")
    MVitalSignList saveVitalSignList(
            @Path(value = "path", encode = false) String url,
            @Query("usuarioMISE") String username,
            @Body MCaptureList vitalSignListRequest);

    /**
     * Blocking form of the update; the caller gets the raw Response and must check its status
     * itself.
     */
    @POST("/{path}")
    Response syncUpdateVitalSignList(
            @Path(value = "path", encode = false) String url,
            @Query("usuarioMISE") String username,
            @Body MCaptureList vitalSignListRequest
    );

    /**
     * Blocking form of syncInactivateVitalSign; like the asynchronous form it sends the identity
     * in the query and the records as the body.
     */
    @POST("/{path}")
    Response syncInactivateVitalSign(
            @Path(value = "path", encode = false) String url,
            @Query("tipIdentificacion") int type,
            @Query("numIdentificacion") long num,
            @Query("usuarioMISE") String username,
            @Body MVitalSignList body
    );
}
