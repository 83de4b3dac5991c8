/*
 * Immutable message with a source, a list of uc1 entries, options and a name, created through a
 * mutable builder and turned into bytes by n32.a. The getters carry tag numbers 1 to 4, and
 * build() wraps the builder's entry list so callers of the message cannot change it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessage {
  public final my2 source;

  public final List<uc1> entries;

  public final ht0 options;

  public final String name;
  /**
   * Created during class initialisation from a fresh builder: null source, an empty entry list,
   * null options and an empty name.
   */
  public static final ProtoMessage DEFAULT_INSTANCE = newBuilder().build();

  public ProtoMessage(my2 source,
      List<uc1> entries, ht0 options, String name) {
    this.source = source;
    this.entries = entries;
    this.options = options;
    this.name = name;
  }

  public static ProtoMessageBuilder newBuilder() {
    return new ProtoMessageBuilder();
  }

  /**
   * Tag numbers follow field order: source 1, entries 2, options 3, name 4.
   */
  @q32(tag = 4)
  public String getName() {
    return name;
  }

  @q32(tag = 3)
  public ht0 getOptions() {
    return options;
  }

  @q32(tag = 2)
  public List<uc1> getEntries() {
    return entries;
  }

  @q32(tag = 1)
  public my2 getSource() {
    return source;
  }

  /**
   * Serialisation is done entirely by n32.a, which receives the whole message.
   */
  public byte[] toByteArray() {
    return n32.a(this);
  }

  public static final class ProtoMessageBuilder {
    public my2 source;
    public List<uc1> entries;
    public ht0 options;
    public String name;

    public ProtoMessageBuilder() {
      this.source = null;
      // Entries start as an empty ArrayList and name as an empty string, while source and options
      // stay null unless set.
      this.entries = new ArrayList<>();
      this.options = null;
      this.name = "";
    }

    public ProtoMessageBuilder setSource(my2 source) {
      this.source = source;
      return this;
    }

    /**
     * Entries keep insertion order. Duplicates and nulls are appended as given.
     */
    public ProtoMessageBuilder addEntry(uc1 entry) {
      this.entries.add(entry);
      return this;
    }

    public ProtoMessageBuilder setOptions(ht0 options) {
      this.options = options;
      return this;
    }

    public ProtoMessageBuilder setName(String name) {
      this.name = name;
      return this;
    }

    public ProtoMessage build() {
      // The list is wrapped, not copied, so entries added to this builder after build() also show
      // up in messages it already produced.
      return new ProtoMessage(source, Collections.unmodifiableList(entries), options, name);
    }
  }
}
