/*
 * Declares a single asynchronous Retrofit lookup of a person's COVID classification, sent to
 * whatever unencoded path the caller passes.
 */
package com.branovio.expedienteunico.services;

import com.branovio.expedienteunico.models.MCovidClassification;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface CovidClassificationService {

    /**
     * The query names here are English, unlike the Spanish names of the other services, and the
     * number is declared before its type.
     */
    @GET("/{path}")
    void getClassification(
            @Path(value = "path", encode = false) String url,
            @Query("identification") long identification,
            @Query("identificationType") int identificationType,
            @Query("userCode") String userCode,
            Callback<MCovidClassification> callback
    );
}
