/*
 * Looks up a value in parallel key and value arrays, and reads the google_app_id string resource,
 * using StringResources.getDefault when the given id is null or empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class AppIdUtils {

   // Returns the value paired with the first matching key (null matches null)
   public static String findValue(String key, String[] keys, String[] values) {
      Checks.checkNotNull(keys);
      Checks.checkNotNull(values);
      // Pairs stop at the shorter array, so extra entries are ignored: with keys {"a","b"} and
      // values {"1"}, key "b" returns null.
      int count = Math.min(keys.length, values.length);

      for (int i = 0; i < count; ++i) {
         String candidate = keys[i];
         if (key == null && candidate == null || key != null && key.equals(candidate)) {
            return values[i];
         }
      }

      return null;
   }

   public static String getGoogleAppId(Context context, String name, String appId) {
      Checks.checkNotNull(context);
      return StringResources.getString("google_app_id", context.getResources(), TextUtils.isEmpty(appId) ? StringResources.getDefault(context) : appId);
   }
}
