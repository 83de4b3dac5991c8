package unnamed;

import java.io.Serializable;

/**
 * <p>
 * Serializable holder of a single value.
 *
 */
public final class ValueHolder2<T> implements Serializable {

  public T value;

  @Override
  public String toString() {
    // Prints "null" when no value is set.
    return String.valueOf(value);
  }
}
