/*
 * Static wrappers over one private SharedPreferences file, fetched anew on each call from
 * ContextHelper's context, so that context must be set before any call. Objects pass through one
 * shared Gson instance: they are written as JSON strings and read back into a class or a generic
 * Type.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The app's key-value storage: SharedPreferences of the context that ContextHelper holds, objects
 * kept as Gson JSON.
 */
public class PreferenceStore {

    public static final String PREFERENCES_NAME = "expediente_preferences";
    public static final Gson gson = new Gson();

    public static SharedPreferences preferences() {
        return ContextHelper.getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the new value.
        preferences().edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static void putObject(String key, Object value) {
        // Passing null to putString makes SharedPreferences drop the key, so getObject then gives
        // null.
        putString(key, value == null ? null : gson.toJson(value));
    }

    public static String getString(String key) {
        return preferences().getString(key, null);
    }

    public static boolean getBoolean(String key) {
        return preferences().getBoolean(key, false);
    }

    public static <T> T getObject(String key, Class<T> type) {
        String json = getString(key);
        return json == null ? null : gson.fromJson(json, type);
    }

    /**
     * Takes a Type so generic shapes, such as one built with a Gson TypeToken, come back with
     * their element types.
     */
    public static <T> T getObjectOfType(String key, Type type) {
        String json = getString(key);
        return json == null ? null : gson.fromJson(json, type);
    }

    public static void remove(String key) {
        preferences().edit().remove(key).apply();
    }

    public static void removeAll(List<String> keys) {
        // One editor and one apply for all the keys, so they are removed together.
        SharedPreferences.Editor editor = preferences().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
