/*
 * Retrofit interface for the inbox. Both calls take their path as an already-encoded value, so a
 * path holding slashes is used as is and not escaped. getMessages feeds NotificationInteractor,
 * and markRead feeds NotificationDetailPresenter.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.internal.ServiceMessageHelper;
import com.branovio.expedienteunico.utils.helpers.notifications.MNotificationListHelper;
import com.branovio.expedienteunico.utils.helpers.notifications.MReadNotificationHelper;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The notifications inbox: personal and general messages of an app, and marking one as read.
 */
public interface NotificationApi {

    /** path is ServiceEndpoints.personalMessagesUrl() or generalMessagesUrl(). */
    @GET("/{path}")
    ApiCall<MNotificationListHelper> getMessages(@Path(value = "path", encoded = true) String path,
                                                 @Query("nombreAplicacion") String appName,
                                                 @Query("tipoIdentificacion") int idType,
                                                 @Query("numeroIdentificacion") long idNumber);

    /**
     * path is ServiceEndpoints.updateReadNotificationUrl(); the body carries the id of the
     * notification.
     */
    @POST("/{path}")
    ApiCall<ServiceMessageHelper> markRead(@Path(value = "path", encoded = true) String path,
                                           @Body MReadNotificationHelper body);
}
