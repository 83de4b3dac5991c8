/*
 * Builds Retrofit services on top of OkHttp clients and supplies the pieces those clients are made
 * of: Gson date formats, credential pairs, timeouts, TLS setup, interceptors and connection pools.
 * createServiceForSchema is the one-call path; it makes fresh parts, passes them to
 * configureBuilder, picks a converter, and hands the built client to buildService. Callers that
 * already hold a client go straight to createService or createServiceWithFormat, which also end in
 * buildService. No state is kept between calls.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.ServicesSourceSchema;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClientFactory {
    /**
     * Day-first dates on a 24-hour clock; pass the result to createServiceWithFormat so response
     * dates in that shape parse.
     */
    public static Gson createGson() {
        return new GsonBuilder().setDateFormat("dd/MM/yyyy HH:mm:ss").create();
    }

    /**
     * Same day-first order, but hh is a 1–12 hour, so the aa AM/PM marker is what tells morning
     * from afternoon.
     */
    public static Gson createDateFormat12h() {
        return new GsonBuilder().setDateFormat("dd/MM/yyyy hh:mm:ss aa").create();
    }

    /**
     * Year-first order with a fractional part of exactly three digits (SSS, milliseconds).
     */
    public static Gson createMillisDateFormat() {
        return new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss.SSS").create();
    }

    public static Retrofit createServiceWithFormat(Gson gson, OkHttpClient client, String baseUrl) {
        return buildService(client, GsonConverterFactory.create(gson), baseUrl);
    }

    /**
     * Uses a plain GsonConverterFactory with no date format, unlike createServiceWithFormat.
     */
    public static Retrofit createService(OkHttpClient client, String baseUrl) {
        return buildService(client, GsonConverterFactory.create(), baseUrl);
    }

    /**
     * The legacy schema takes its key from KeyProvider; the other three listed schemas share
     * SharedKeys.getServiceKey() and differ only in the secret. Any other schema falls to default
     * and returns the pair with its starting values.
     */
    public static CredentialPair buildCredentials(ServicesSourceSchema servicesSourceSchema) {
        String key = "";
        String value = key;
        try {
            switch (servicesSourceSchema) {
                case INTERNAL_LEGACY:
                    key = KeyProvider.getLegacyKey();
                    value = ServiceSecrets.legacySecret();
                    break;
                case INTERNAL_JWT:
                    key = SharedKeys.getServiceKey();
                    value = ServiceSecrets.jwtSecret(false);
                    break;
                case EXTERNAL_CORREOS_CR:
                    key = SharedKeys.getServiceKey();
                    value = ServiceSecrets.firstExternalSecret();
                    break;
                case EXTERNAL_MINSA:
                    key = SharedKeys.getServiceKey();
                    value = ServiceSecrets.secondExternalSecret();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // keeps whatever was resolved before the failure, empty otherwise
        }
        return new CredentialPair(key, value);
    }

    /**
     * Builds but does not finish the client, so callers can add settings before build();
     * createServiceForSchema calls build() at once.
     */
    public static OkHttpClient.Builder configureBuilder(HttpLoggingInterceptor loggingInterceptor, AuthInterceptor authInterceptor, ConnectionPool connectionPool, SSLSocketFactory sslSocketFactory, boolean addHeader, String headerName, String headerValue) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect, write and read each get their own 60-second limit; a slow response can
        // therefore take longer than 60 seconds overall.
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        // sslSocketFactory is null when createSslSocketFactory failed.
        builder.sslSocketFactory(sslSocketFactory, platformTrustManager());
        // The trust manager checks the certificate chain, and the platform's default hostname
        // verifier then checks that the certificate matches the host.
        builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor(authInterceptor);
        builder.connectionPool(connectionPool);
        // Interceptors run in the order added, so logging and auth see the request before this
        // extra header is applied.
        if (addHeader) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Request request = chain.request();
                    // header() replaces any existing value for headerName rather than adding a
                    // second one; method and body are copied so the rebuilt request is otherwise
                    // unchanged.
                    return chain.proceed(request.newBuilder().header(headerName, headerValue).method(request.method(), request.body()).build());
                }
            });
        }
        return builder;
    }

    // The platform's default trust manager, so server certificates are actually verified
    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default CA certificates.
            factory.init((KeyStore) null);
            // Returns the first X509TrustManager found; the loop falling through, or a security
            // error, ends in IllegalStateException, so configureBuilder never gets a null trust
            // manager.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No default X509TrustManager");
    }

    public static HttpLoggingInterceptor createLogInterceptor() {
        // BASIC logs only the request and response lines, not headers or bodies.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    public static AuthInterceptor createAuthInterceptor() {
        return new AuthInterceptor();
    }

    /**
     * Retrofit requires baseUrl to end in "/" when it has path segments, and build() throws
     * otherwise; every service built here also goes through ApiCallAdapterFactory.
     */
    public static Retrofit buildService(OkHttpClient client, Converter.Factory converterFactory, String baseUrl) {
        return new Retrofit.Builder().addConverterFactory(converterFactory).addCallAdapterFactory(ApiCallAdapterFactory.create()).baseUrl(baseUrl).client(client).build();
    }

    public static Retrofit createServiceForSchema(String baseUrl, int converterType, boolean addHeader, String headerName, String headerValue) {
        // Every call creates new interceptors, a new ConnectionPool and a new SSLSocketFactory, so clients
        // built here share none of them.
        OkHttpClient.Builder configureBuilder = configureBuilder(createLogInterceptor(), createAuthInterceptor(), createConnectionPool(), createSslSocketFactory(), addHeader, headerName, headerValue);
        Converter.Factory converterFactory = null;
        // Only 1 (Gson JSON) and 2 (scalars such as plain String) pick a converter; any other
        // value leaves converterFactory null when it is passed to buildService.
        if (converterType == 1) {
            converterFactory = GsonConverterFactory.create();
        } else if (converterType == 2) {
            converterFactory = ScalarsConverterFactory.create();
        }
        return buildService(configureBuilder.build(), converterFactory, baseUrl);
    }

    public static SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory sslSocketFactory;
        try {
            // On failure the stack trace is printed and null is returned, so the builder receives
            // a null sslSocketFactory.
            SSLContext context = SSLContext.getInstance("TLS");
            // The three nulls make the context use the default key managers, the default trust
            // managers and a default SecureRandom.
            context.init(null, null, null);
            sslSocketFactory = context.getSocketFactory();
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            sslSocketFactory = null;
        }
        return sslSocketFactory;
    }

    public static ConnectionPool createConnectionPool() {
        // A no-argument ConnectionPool uses OkHttp's defaults: up to 5 idle connections, each kept
        // for 5 minutes.
        return new ConnectionPool();
    }
}
