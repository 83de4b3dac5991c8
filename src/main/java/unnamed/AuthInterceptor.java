package unnamed;

import com.branovio.expedienteunico.MainApp;

import java.io.IOException;

/**
 * Fails each request with NoConnectivityException before any network call when offline. Otherwise
 * the request passes on unchanged.
 */
public class AuthInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        boolean connected;
        connected = NetworkUtils.isConnected(MainApp.getAppContext());
        if (!connected){
            throw new NoConnectivityException();
        }

        return chain.proceed(chain.request());
    }
}
