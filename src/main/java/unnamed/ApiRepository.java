/*
 * Declares the Retrofit calls for the app's version check and for saving or updating its push
 * installation. Each method takes the whole endpoint path as its first argument, so the caller
 * chooses the service address and the annotations only fix the HTTP verb.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.internal.MNewInstallationHelper;
import com.branovio.expedienteunico.utils.helpers.internal.MUpdateInstallationHelper;
import com.branovio.expedienteunico.utils.helpers.internal.MVersionHelper;
import com.branovio.expedienteunico.utils.helpers.internal.ServiceMessageHelper;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The app's own configuration services: its version and its push installations. */
public interface ApiRepository {

    /**
     * Because the path is marked as encoded, Retrofit inserts it without escaping, so a value like
     * "a/b" stays two segments. The leading slash in the template makes the path resolve from the
     * host root. The three query keys carry the app name, the platform and the version.
     */
    @GET("/{path}")
    ApiCall<MVersionHelper> getVersion(@Path(value = "path", encoded = true) String path,
                                       @Query("nombreAplicacion") String appName,
                                       @Query("plataforma") String platform,
                                       @Query("version") String version);

    @POST("/{path}")
    ApiCall<ServiceMessageHelper> saveInstallation(@Path(value = "path", encoded = true) String path,
                                                   @Body MNewInstallationHelper body);

    /**
     * Same shape as saveInstallation but with the update body. Both answer with a
     * ServiceMessageHelper.
     */
    @POST("/{path}")
    ApiCall<ServiceMessageHelper> updateInstallation(@Path(value = "path", encoded = true) String path,
                                                     @Body MUpdateInstallationHelper body);
}
