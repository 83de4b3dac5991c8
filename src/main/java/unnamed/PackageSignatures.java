package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PackageSignatures {

  /**
   * Get the sha1 hash for the signature of the given package
   *
   * @param context     A context
   * @param packageName Package to lookup
   */
  @Deprecated
  public static byte[] getPackageSha1(Context context, String packageName)
      throws PackageManager.NameNotFoundException {
    PackageInfo packageInfo = PackageManagers.get(context).getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
    // Returns null when there are no signatures or more than one. Only a single-signer package
    // yields a hash.
    if (packageInfo.signatures == null || packageInfo.signatures.length != 1) {
      return null; // Can only deal with single signature packages
    }
    MessageDigest md = createDigest("SHA1");
    return md != null ? md.digest(packageInfo.signatures[0].toByteArray()) : null;
  }

  /**
   * Returns null if the algorithm is unavailable after two attempts, so getPackageSha1 can also
   * return null.
   */
  public static MessageDigest createDigest(String algorithm) {
    // Try 2 times.
    for (int i = 0; i < 2; ++i) {
      try {
        MessageDigest md = MessageDigest.getInstance(algorithm);
        if (md != null) {
          return md;
        }
      } catch (NoSuchAlgorithmException e) {
        // Ignored
      }
    }
    return null;
  }
}
