/*
 * Turns Base64 text back into a string by decoding it and XORing the bytes with a key from
 * KeyProvider.
 */
package unnamed;

import android.util.Base64;

public class StringDecryptor {

    public static byte[] decodeBase64(String encodedString){
        byte[] decodedBytes = Base64.decode(encodedString, Base64.NO_WRAP);
        return decodedBytes;
    }

    public static String decrypt(String encryptedText) {
        String keyEncoded = null;
        // On a DecodeException the stack trace is printed and null is returned instead of text.
        String result = null;
        try {
            keyEncoded = KeyProvider.getKey();
            result = new String(xor(decodeBase64(encryptedText), keyEncoded.getBytes()));
        } catch (DecodeException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static  byte[] xor(byte[] inputBytes, byte[] xorKey) throws DecodeException {
        // An empty key would make i % xorKey.length divide by zero, so it is rejected up front.
        if (xorKey.length == 0) {
            throw new DecodeException("xorKey is Empty");
        }

        byte[] decryptedBytes = new byte[inputBytes.length];

        // The key is repeated cyclically over the input
        for (int i = 0; i < inputBytes.length; i++) {
            decryptedBytes[i] = (byte) (inputBytes[i] ^ xorKey[i % xorKey.length]);
        }

        return decryptedBytes;
    }
}
