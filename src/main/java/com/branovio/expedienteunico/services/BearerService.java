package com.branovio.expedienteunico.services;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

import unnamed.yh0;

public interface BearerService {

    /**
     * Only the system code is sent, and the result arrives as a String through yh0 rather than as
     * a model.
     */
    @GET("/{path}")
    void getBearer(
            @Path(value = "path", encode = false) String url,
            @Query("codigoSistema") String systemCode,
            yh0<String> callback);
}
