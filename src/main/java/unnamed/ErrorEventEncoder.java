/*
 * Singleton Encoder meant for ErrorEvent. Its static initializer builds three FieldDescriptors,
 * supportedFormats, durationMs and errorCode, with protobuf tags 1, 2 and 3 respectively.
 */
package unnamed;

import java.io.IOException;

public final class ErrorEventEncoder implements Encoder {

  /**
   * The shared instance; the private constructor keeps any other instance from being created.
   */
  public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

  public static final FieldDescriptor SUPPORTED_FORMATS_DESCRIPTOR;

  public static final FieldDescriptor DURATION_MS_DESCRIPTOR;

  public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

  static {
    FieldDescriptor.Builder supportedFormatsBuilder = FieldDescriptor.builder("supportedFormats");
    // Each descriptor pairs a field name with a ProtobufBuilder property that carries its tag
    // number, so the tag travels with the descriptor.
    ProtobufBuilder supportedFormatsTag = new ProtobufBuilder();
    supportedFormatsTag.tag(1);
    SUPPORTED_FORMATS_DESCRIPTOR = supportedFormatsBuilder.withProperty(supportedFormatsTag.build()).build();

    FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
    ProtobufBuilder durationMsTag = new ProtobufBuilder();
    durationMsTag.tag(2);
    DURATION_MS_DESCRIPTOR = durationMsBuilder.withProperty(durationMsTag.build()).build();

    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    ProtobufBuilder errorCodeTag = new ProtobufBuilder();
    errorCodeTag.tag(3);
    ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }

  private ErrorEventEncoder() {}

  @Override
  public final void encode(Object encodable, Object context) throws IOException {
    ErrorEvent event = (ErrorEvent) encodable;
    EncoderContext encoderContext = (EncoderContext) context;
    throw null;
  }
}
