/*
 * Produces Authorization header values for several service schemes from credentials read through
 * KeyProvider. jwtSecret assembles an HS256 token by hand: base64url header and payload, an
 * HMAC-SHA256 signature over "header.payload", then all three joined with dots. basic builds a
 * standard Basic value. The two external schemes differ only in which credential pair they pass to
 * it.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Header values of the service schemes, built from the native library's credentials. */
public class ServiceSecrets {

    public static String legacySecret() {
        return KeyProvider.activityManager().getToken1();
    }

    /**
     * "Bearer" and a JWT signed (HS256) with the service header key, naming the app's system code
     * and the environment, issued now.
     */
    public static String jwtSecret(boolean production) throws Exception {
        String header = encode("{\"alg\":\"HS256\",\"typ\":\"JWT\"}");
        // The iat claim is in seconds, so milliseconds are divided by 1000 with integer division;
        // for example, 4321987 ms gives 4321.
        String payload = encode("{\"iss\":\"" + KeyProvider.getSessionToken() + "\",\"env\":\""
                + (production ? "prod" : "dev") + "\",\"iat\":" + (System.currentTimeMillis() / 1000) + "}");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(ServiceEndpoints.serviceHeaderJwtKey().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        byte[] signature = mac.doFinal((header + "." + payload).getBytes(StandardCharsets.UTF_8));
        return "Bearer " + header + "." + payload + "." + encode(signature);
    }

    public static String firstExternalSecret() {
        return basic(KeyProvider.activityManager().getBasicAuthUsername(), KeyProvider.activityManager().getBasicAuthPassword());
    }

    public static String secondExternalSecret() {
        return basic(KeyProvider.activityManager().getMinsaUsernameDev(), KeyProvider.activityManager().getMinsaPasswordDev());
    }

    public static String basic(String user, String password) {
        // NO_WRAP keeps the encoded credentials on a single header line.
        return "Basic " + Base64.encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String encode(String text) {
        return encode(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String encode(byte[] bytes) {
        // Token segments use URL-safe Base64 without padding or line breaks, which is the encoding
        // the JWT format requires.
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
