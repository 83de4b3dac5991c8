/*
 * Annotation giving a protobuf field tag and, optionally, an integer encoding that defaults to
 * DEFAULT.
 */
package unnamed;

public @interface ProtoField {
  IntEncoding intEncoding() default IntEncoding.DEFAULT;

  int tag();

  enum IntEncoding {
    DEFAULT,

    SIGNED,

    FIXED;

  }
}
