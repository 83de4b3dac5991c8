/*
 * Declares one paged, asynchronous Retrofit request for a person's prescriptions, with the answer
 * decoded as a List.
 */
package com.branovio.expedienteunico.services;

import com.branovio.expedienteunico.models.MPrescription;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface PrescriptionService {

    /**
     * id carries the identification type and num the number. codigoUsuario and numeroPagina go
     * alongside them, the same query shape DiagnosticService uses.
     */
    @GET("/{path}")
    void getPrescriptions(
            @Path(value = "path", encode = false) String url,
            @Query("tipoIdentificacion") int id,
            @Query("numeroIdentificacion") long num,
            @Query("codigoUsuario") String username,
            @Query("numeroPagina") int pageNum,
            Callback<List<MPrescription>> callback);
}
