package unnamed;

import java.lang.reflect.Type;

/**
 * A contract for defining the deserialization logic for a type {@code T}.
 */
public interface JsonDeserializer<T> {

  /**
   * Deserializes a value of the given type.
   */
  T deserialize(JsonReader reader, Type type, JsonContext context) throws JsonParseException;
}
