/*
 * Encrypts and decrypts strings with a key derived from a passphrase, passing ciphertext as Base64
 * without line breaks. Each call first re-derives the shared static key from its secret, then
 * builds a cipher from the KeyProvider settings with a fixed 16-byte IV. Failures are printed
 * rather than thrown: decrypt then returns null and encrypt returns an empty string.
 */
package unnamed;

import android.util.Base64;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

   /**
    * Shared by every call; encrypt and decrypt overwrite it from their secret before each use.
    */
   public static SecretKey key;

  public static void setKey(final String myKey) {
     MessageDigest sha;
    try {
       byte[] key = myKey.getBytes("UTF-8");
       sha = MessageDigest.getInstance(KeyProvider.digestAlgorithm());
       key = sha.digest(key);
       // Cuts or zero-pads the digest to exactly 16 bytes, the key length that SecretKeySpec
       // receives.
       key = Arrays.copyOf(key, 16);
       AesCipher.key = new SecretKeySpec(key, KeyProvider.keyAlgorithm());
    } catch(final Exception e) {
      System.out.println(e.toString());
    }
  }

  public static String decrypt(final String secret, final String strToDecrypt)
  {
    try {
      setKey(secret);
      final Cipher cipher = Cipher.getInstance(KeyProvider.cipherTransformation());

      final byte[] iv = new byte[16];
      java.util.Arrays.fill(iv, (byte) 0x00);

      final IvParameterSpec ivParams = new IvParameterSpec(iv);

      cipher.init(Cipher.DECRYPT_MODE, key, ivParams);

      // Expects Base64 input without line wrapping, the same form that encrypt produces.
      return new String(cipher.doFinal(Base64.decode(strToDecrypt, Base64.NO_WRAP)));
    } catch(final Exception e) {
      System.out.println("Error while decrypting: " + e.toString());
    }
    return null;
  }

  public static String encrypt(final String secret, final String strToEncrypt)
  {
    try {
      setKey(secret);
      final Cipher cipher = Cipher.getInstance(KeyProvider.cipherTransformation());

      final byte[] iv = new byte[16];
     java.util.Arrays.fill(iv, (byte) 0x00);

     final IvParameterSpec ivParams = new IvParameterSpec(iv);

      cipher.init(Cipher.ENCRYPT_MODE, key, ivParams);

      return Base64.encodeToString(cipher.doFinal(strToEncrypt.getBytes("UTF-8")), Base64.NO_WRAP);
    } catch(final Exception e) {
      System.out.println("Error while encrypting: " + e.toString());
    }
    return "";
  }
}
