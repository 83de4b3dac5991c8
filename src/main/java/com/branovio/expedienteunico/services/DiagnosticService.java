/*
 * Declares one paged, asynchronous Retrofit request for a person's diagnostics, with the answer
 * decoded as a List.
 */
package com.branovio.expedienteunico.services;

import com.branovio.expedienteunico.models.MDiagnostic;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface DiagnosticService {

    /**
     * id carries the identification type and num the identification number. pageNum chooses which
     * page the server returns.
     */
    @GET("/{path}")
    void getDiagnostic(
            @Path(value = "path", encode = false) String url,
            @Query("tipoIdentificacion") int id,
            @Query("numeroIdentificacion") long num,
            @Query("codigoUsuario") String username,
            @Query("numeroPagina") int pageNum,
            Callback<List<MDiagnostic>> callback);
}
