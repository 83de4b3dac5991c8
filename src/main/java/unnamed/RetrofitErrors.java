/*
 * Turns a failed Retrofit 1 call into user-facing text, taken from the app's string resources or
 * from the service's error body.
 */
package unnamed;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.utils.helpers.internal.ServiceErrorHelper;

import retrofit.RetrofitError;

/** The text shown for a failed call of the older Retrofit 1 services (services/*). */
public class RetrofitErrors {

    /**
     * No connection gives the no-connection message; an HTTP error whose body is the services'
     * error message gives that message; anything else the general server error.
     */
    public static String message(RetrofitError error) {
        // A null error fails both kind checks and ends at the general message.
        if (error != null && error.getKind() == RetrofitError.Kind.NETWORK) {
            return MainApp.getAppContext().getString(R.string.no_internet_connection_message);
        }
        if (error != null && error.getKind() == RetrofitError.Kind.HTTP && error.getResponse() != null) {
            // Converting a body that is not an error message throws at runtime. Catching it sends
            // the call to the general message instead of crashing the caller.
            try {
                ServiceErrorHelper body = (ServiceErrorHelper) error.getBodyAs(ServiceErrorHelper.class);
                // A blank message counts as missing, and surrounding spaces are cut; for example "
                // Invalid id " returns "Invalid id".
                if (body != null && body.getMessage() != null && !body.getMessage().trim().isEmpty()) {
                    return body.getMessage().trim();
                }
            } catch (RuntimeException notAnErrorMessage) {
                // falls through to the general message
            }
        }
        return MainApp.getAppContext().getString(R.string.server_error_general_message);
    }
}
