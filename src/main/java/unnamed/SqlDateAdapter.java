/*
 * Converts java.sql.Date to and from JSON strings in the "MMM d, yyyy" pattern, and JSON null to
 * and from null. FACTORY hands Gson a fresh adapter only when the requested raw type is exactly
 * java.sql.Date, so subclasses and java.util.Date are not served by it.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if (typeToken.getRawType() == Date.class) {
                return (TypeAdapter<T>) new SqlDateAdapter();
            }
            return null;
        }
    };
    /**
     * SimpleDateFormat is not thread-safe, which is why read and write are synchronized on the
     * adapter. Month names follow the default locale.
     */
    public final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public synchronized Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            // The parsed java.util.Date keeps its milliseconds in the new java.sql.Date; text that
            // does not parse becomes a JsonSyntaxException.
            return new Date(this.format.parse(in.nextString()).getTime());
        } catch (ParseException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public synchronized void write(JsonWriter out, Date value) throws IOException {
        out.value(value == null ? null : this.format.format(value));
    }
}
