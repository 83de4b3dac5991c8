/*
 * Provides one shared encoder and two field descriptors, "language" under protobuf tag 1 and
 * "errorCode" under tag 2, both built once in the static initializer.
 */
package unnamed;

import java.io.IOException;

public final class LogEventEncoder implements zs1 {
  public static final LogEventEncoder instance = new LogEventEncoder();
  public static final FieldDescriptor languageDescriptor;
  public static final FieldDescriptor errorCodeDescriptor;

  static {
    final FieldDescriptor.Builder l = FieldDescriptor.a("language");
    final AtProtobuf protobuf = new AtProtobuf();
    // The tag is set before build so the property attached to the descriptor carries it; errorCode
    // repeats the same steps with tag 2.
    protobuf.tag(1);
    languageDescriptor = l.withProperty(protobuf.build()).build();
    final FieldDescriptor.Builder errorCode = FieldDescriptor.a("errorCode");
    final AtProtobuf protobuf2 = new AtProtobuf();
    protobuf2.tag(2);
    errorCodeDescriptor = errorCode.withProperty(protobuf2.build()).build();
  }

  private LogEventEncoder() {}

  @Override
  public final void encode(final Object o, final Object o2) throws IOException {
    final uh5 event = (uh5)o;
    final ObjectEncoderContext encoderContext = (ObjectEncoderContext)o2;
    throw null;
  }
}
