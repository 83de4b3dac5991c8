package unnamed;

import okhttp3.Interceptor;
import okhttp3.Response;

import com.branovio.expedienteunico.MainApp;

import java.io.IOException;

/**
 * Fails each request with NoConnectionException before any network call when offline. Otherwise
 * the request passes on unchanged.
 */
public class AuthInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        boolean connected;
        connected = NetworkUtils.isConnected(MainApp.getAppContext());
        if (!connected){
            throw new NoConnectionException();
        }

        return chain.proceed(chain.request());
    }
}
