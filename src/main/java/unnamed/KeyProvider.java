/*
 * Central accessors for the values the network calls need. Algorithm names, keys and tokens come
 * from the ActivityManager that ServiceEndpoints holds, and that manager is read again on every
 * call rather than cached here. The channel and device description come from android.os.Build, and
 * the legacy header name is a constant.
 */
package unnamed;

import com.branovio.expedienteunico.general_classes.ActivityManager;

/** Keys, algorithm names and request values of the app, read from the native library. */
public class KeyProvider {

    /**
     * Every key and algorithm accessor below goes through this, so they all reflect whatever
     * instance ServiceEndpoints holds at call time.
     */
    public static ActivityManager activityManager() {
        return ServiceEndpoints.activityManager;
    }

    /** The key of StringDecryptor and of the password stored on the device. */
    public static String getKey() {
        return activityManager().getMixedXorKey();
    }

    public static String digestAlgorithm() {
        return activityManager().getSha256();
    }

    public static String keyAlgorithm() {
        return activityManager().getEncryptionAes();
    }

    public static String cipherTransformation() {
        return activityManager().getEncryptionAlg();
    }

    /** The channel name the login and self-registration calls send (nombreMovil). */
    public static String getChannel() {
        // The device model is sent as the channel name, so it differs from one device to another.
        return android.os.Build.MODEL;
    }

    /** The system code the session calls send (codigoSistema). */
    public static String getSessionToken() {
        return activityManager().getSystemCodeForValidation();
    }

    /** The access token the self-registration call sends (tokenAcceso). */
    public static String getNonce() {
        return activityManager().getTokenAccesoApi();
    }

    /** Header name of the services under the legacy scheme. */
    public static String getLegacyKey() {
        return "X-Api-Token";
    }

    /** Device description sent with a certificate download. */
    public static String getDeviceData() {
        // Builds a string of the form "<manufacturer> <model> Android <release>", joined by single
        // spaces.
        return android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL + " Android " + android.os.Build.VERSION.RELEASE;
    }
}
