/*
 * Converts objects to and from JSON strings through one shared Gson instance. A single instance
 * serves every call, since Gson keeps no per-call state and can be used from several threads. Gson
 * returns null for a null string and throws on malformed JSON.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Gson conversion of the objects the screens hand to each other as extras. */
public class JsonUtils {

    public static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /** For generic types, e.g. new TypeToken&lt;List&lt;Surgery&gt;&gt;(){}.getType(). */
    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * Behaves the same as fromJson(String, Type).
     */
    public static <T> T fromJsonType(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
