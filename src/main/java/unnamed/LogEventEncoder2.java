/*
 * Singleton Encoder for LogEvent objects that declares three field descriptors,
 * inferenceCommonLogEvent, options and imageInfo, carrying AtProtobuf tags 1, 2 and 3
 * respectively.
 */
package unnamed;

import java.io.IOException;

public final class LogEventEncoder2 implements Encoder {
  public static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();
  public static final FieldDescriptor inferenceCommonLogEventDescriptor = FieldDescriptor
      .builder("inferenceCommonLogEvent")
      .withProperty(new AtProtobuf().tag(1).build())
      .build();
  public static final FieldDescriptor optionsDescriptor = FieldDescriptor.builder("options")
      .withProperty(new AtProtobuf().tag(2).build())
      .build();
  public static final FieldDescriptor imageInfoDescriptor = FieldDescriptor.builder("imageInfo")
      .withProperty(new AtProtobuf().tag(3).build())
      .build();

  private LogEventEncoder2() {}

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // The casts fail with ClassCastException when the arguments are not a LogEvent and an
    // EncoderContext.
    LogEvent logEvent = (LogEvent) obj;
    EncoderContext encoderContext = (EncoderContext) obj2;
    throw null;
  }
}
