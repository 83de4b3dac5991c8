/*
 * Declares the Retrofit calls for patient appointments: cancelling one, listing pending and
 * historical ones page by page, checking whether a health center allows booking, fetching free
 * slots and booking a slot. Every method targets "/{path}" and puts the caller's url in unencoded,
 * so slashes in it form several path segments and the caller, not the method name, picks the
 * endpoint. The methods differ only in their query names, body and callback type. Each runs
 * asynchronously and reports through its Callback, so none returns a value.
 */
package com.branovio.expedienteunico.services;

import com.branovio.expedienteunico.models.MAppointmentCancelation;
import com.branovio.expedienteunico.models.MAvailableAppointments;
import com.branovio.expedienteunico.models.MAvailableAppointmentsList;
import com.branovio.expedienteunico.models.MHealthCenterAppointment;
import com.branovio.expedienteunico.models.service.MAppointmentHistoricalType;
import com.branovio.expedienteunico.models.service.MAppointmentPendingType;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface AppointmentService {
    // Home
    @POST("/{path}")
    void cancelAppointment(
            @Path(value = "path", encode = false) String url,
            @Query("tipoIdentificacion") int identificationType,
            @Query("numIdentificacion") long identificationId,
            @Query("nombrePaciente") String name,
            @Query("codigoUsuario") String miseUser,
            @Query("centroSaludAtencion") int healthCenterCode,
            @Body MAppointmentCancelation appointmentCancelation,
            Callback<Response> callback);

    /**
     * Pending appointments come one page at a time, with the page in numeroPagina. The number
     * travels as numeroIdentificacion, not the numIdentificacion used by cancel and booking, so
     * each name must match its endpoint exactly.
     */
    @GET("/{path}")
    void getAppointments(
            @Path(value = "path", encode = false) String url,
            @Query("tipoIdentificacion") int identificationType,
            @Query("numeroIdentificacion") long identificationId,
            @Query("numeroPagina") int page,
            Callback<MAppointmentPendingType> callback);

    /**
     * Sends the same query as getAppointments but decodes the answer into the historical type, so
     * only the url passed decides which list the server returns.
     */
    @GET("/{path}")
    void getHistoricAppointments(
            @Path(value = "path", encode = false) String url,
            @Query("tipoIdentificacion") int identificationType,
            @Query("numeroIdentificacion") long identificationId,
            @Query("numeroPagina") int page,
            Callback<MAppointmentHistoricalType> callback);

    // Registrar cita
    @GET("/{path}")
    void healthCenterAllowRegisterAppointment(
            @Path(value = "path", encode = false) String url,
            @Query("centroSaludAdscripcion") int healthCenterCode,
            Callback<MHealthCenterAppointment> callback
    );


    /**
     * The three int codes narrow the slots by service, specialty and service-specialty. The date
     * string is sent exactly as the caller formats it, because nothing here parses or checks it.
     */
    @GET("/{path}")
    void getAvailableAppointments(
            @Path(value = "path", encode = false) String url,
            @Query("tipoIdentificacion") int identificationType,
            @Query("numIdentificacion") long identificationId,
            @Query("codServicio") int healthCenterId,
            @Query("codEspecialidad") int specialityId,
            @Query("codServicioEspecialidad") int serviceId,
            @Query("fechaSeleccionada") String date,
            Callback<MAvailableAppointmentsList> callback
    );

    /**
     * An MAvailableAppointments value travels as the body while serviceId and date are repeated in
     * the query. The raw Response comes back undecoded, so the caller judges success from its
     * status.
     */
    @POST("/{path}")
    void registerAppointment(
            @Path(value = "path", encode = false) String url,
            @Query("tipoIdentificacion") int identificationType,
            @Query("numIdentificacion") long identificationId,
            @Query("codigoUsuario") String miseUser,
            @Query("codServicioEspecialidad") int serviceId,
            @Query("fechaSeleccionada") String date,
            @Body MAvailableAppointments appointment,
            Callback<Response> callback);
}
