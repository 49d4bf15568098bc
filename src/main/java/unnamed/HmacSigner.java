/*
 * Signs text with HMAC-SHA256 and returns the Base64 digest without line breaks.
 */
package unnamed;

import android.util.Base64;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class HmacSigner {

    public static String encrypt(String secretKey, String jsonData) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // The key and the data both use the platform default charset through getBytes. Any
            // failure, including a null key, returns an empty string instead of throwing.
            SecretKey secretKeySpec = new SecretKeySpec(secretKey.getBytes(), "HmacSHA256");
            mac.init(secretKeySpec);
            byte[] hmacSha256 = mac.doFinal(jsonData.getBytes());
            String encodedString = Base64.encodeToString(hmacSha256, Base64.NO_WRAP);

            System.out.println(encodedString);
            return encodedString;
        } catch (Exception e) {
            System.out.println("Error");
            return "";
        }
    }
}
