/*
 * Declares two asynchronous Retrofit reads: a person's surgeries, and a list of health centers.
 * Both target the caller's unencoded path.
 */
package com.branovio.expedienteunico.services;

import com.branovio.expedienteunico.models.MHealthCenter;
import com.branovio.expedienteunico.models.MSurgery;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface SurgeryService {

    /**
     * Only the identification type and number are sent; no page or user code goes with them.
     */
    @GET("/{path}")
    void getSurgeries(
            @Path(value = "path", encode = false) String url,
            @Query("tipoIdentificacion") int id,
            @Query("numeroIdentificacion") long num,
            Callback<List<MSurgery>> callback);

    /**
     * Takes no query at all, so the answer depends only on the url passed.
     */
    @GET("/{path}")
    void getSurgeriesHealthCenters(
            @Path(value = "path", encode = false) String url,
            Callback<List<MHealthCenter>> callback);
}
