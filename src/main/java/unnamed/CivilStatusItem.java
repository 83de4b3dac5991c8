/*
 * Picker entry for one civil status that keeps the exact text code next to the converted code that
 * SelectableItem holds. Gson uses JsonForm for this type through @JsonAdapter. JsonForm writes
 * only the name and the text code, and reads them back through the two-argument constructor, so
 * writing and then reading an entry gives the same name and statusCode. The from method copies a
 * CivilStatus catalog entry into this form.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A civil status entry of its picker. The catalogue code is text, so the entry is written to JSON
 * as {"name", "code" (text)}, the form the caller reads back as CivilStatusType.
 */
@JsonAdapter(CivilStatusItem.JsonForm.class)
public class CivilStatusItem extends SelectableItem {

    public String statusCode;

    public CivilStatusItem() {
    }

    public CivilStatusItem(String statusCode, String name) {
        // SelectableItem gets the code after DirectionItem.parseCode, while statusCode keeps the
        // original text, which is the value written to JSON.
        super(DirectionItem.parseCode(statusCode), name);
        this.statusCode = statusCode;
    }

    public static CivilStatusItem from(CivilStatus model) {
        return new CivilStatusItem(model.getCode(), model.getName());
    }

    public String getStatusCode() {
        return statusCode;
    }

    /** JSON form {"name": ..., "code": "..."} of a civil status. */
    public static class JsonForm extends TypeAdapter<CivilStatusItem> {

        @Override
        public void write(JsonWriter out, CivilStatusItem item) throws IOException {
            // A null item is written as JSON null, and read() turns that back into null.
            if (item == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("name").value(item.getName());
            out.name("code").value(item.getStatusCode());
            out.endObject();
        }

        @Override
        public CivilStatusItem read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String name = null;
            String code = null;
            in.beginObject();
            while (in.hasNext()) {
                String key = in.nextName();
                // A null value for any key is consumed and leaves that field null, because
                // nextString would throw on a JSON null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                } else if ("name".equals(key)) {
                    name = in.nextString();
                } else if ("code".equals(key)) {
                    code = in.nextString();
                } else {
                    // Unknown keys are skipped, so extra fields in the JSON do not stop the read.
                    in.skipValue();
                }
            }
            in.endObject();
            // A missing key leaves its local null, and that null goes to the constructor as it is.
            return new CivilStatusItem(code, name);
        }
    }
}
