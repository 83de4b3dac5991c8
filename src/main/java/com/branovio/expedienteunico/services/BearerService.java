package com.branovio.expedienteunico.services;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;


public interface BearerService {

    /**
     * Only the system code is sent, and the result arrives as a String through the callback rather than as
     * a model.
     */
    @GET("/{path}")
    void getBearer(
            @Path(value = "path", encode = false) String url,
            @Query("codigoSistema") String systemCode,
            Callback<String> callback);
}
