/*
 * Decrypts a Base64 string with AES/CBC/PKCS5Padding, using a 16-byte key taken from the app's
 * package name, and returns the plaintext as UTF-8 text or the empty string on any failure.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class PasswordCipher {
    
      public static String keySource = "abc12345678";

      public static String CIPHER_TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static String decrypt(Context context,String encryptData) {
        String result = "";
        try {
            // The static keySource is overwritten on every call, so its initial value is never
            // used to build a key.
            keySource =  context.getPackageName(); //set key = package name
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            int len = 16;
            byte[] keyBytes = new byte[len];
            byte[] sourceBytes = keySource.getBytes("UTF-8");
            // Name bytes beyond 16 are cut, and a shorter name leaves the rest zero, e.g. a
            // 12-byte name fills bytes 0 to 11 only; the same 16 bytes also serve as the IV.
            int copy = (sourceBytes.length < len) ? sourceBytes.length : len;
            System.arraycopy(sourceBytes, 0, keyBytes, 0, copy);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(keyBytes));
            byte[] decodedBytes = Base64.decode(encryptData, Base64.DEFAULT);
            byte[] decrypted = cipher.doFinal(decodedBytes);
            result = new String(decrypted, "UTF-8");
        } catch (Exception e){

        }
        // Any exception, from bad Base64 to a padding mismatch, leaves result empty, so callers
        // cannot tell an empty plaintext from a failure.
        return result;
    }

}
