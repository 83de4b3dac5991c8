/*
 * Declares one asynchronous Retrofit read of a person's vaccinations, sent to the caller's
 * unencoded path.
 */
package com.branovio.expedienteunico.services;

import com.branovio.expedienteunico.models.MVaccinationList;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface VaccinationService {

    /**
     * Only the identification type and number are sent, and the answer is decoded into a single
     * MVaccinationList.
     */
    @GET("/{path}")
    void getVaccinations(
            @Path(value = "path", encode = false) String url,
            @Query("tipoIdentificacion") int id,
            @Query("numeroIdentificacion") long num,
            Callback<MVaccinationList> callback
    );
}
