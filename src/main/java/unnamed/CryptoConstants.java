/*
 * Gives the login screen the password-reset page's address.
 */
package unnamed;

/**
 * Values the native library keeps for the login screen.
 */
public final class CryptoConstants {

    private CryptoConstants() {
    }

    /** The web page where a user who forgot the password gets a new one. */
    public static String getTermsUrl() {
        // Asks KeyProvider on every call; the address is not cached here.
        return KeyProvider.activityManager().getForgetPasswordUrlProd();
    }
}
