/*
 * Singleton encoder for ErrorRequest values that declares two integer fields, options with tag 1
 * and errorCode with tag 2, both built once in the static initializer.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCodeEncoder implements ObjectEncoder {
  public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
  public static final FieldDescriptor OPTIONS_DESCRIPTOR;
  public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

  static {
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.of("options");
    IntegerEncoding optionsEncoding = new IntegerEncoding();
    optionsEncoding.tag(1);
    OPTIONS_DESCRIPTOR = optionsBuilder.withEncoding(optionsEncoding.build()).build();
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.of("errorCode");
    IntegerEncoding errorCodeEncoding = new IntegerEncoding();
    errorCodeEncoding.tag(2);
    ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withEncoding(errorCodeEncoding.build()).build();
  }

  /**
   * Private, so INSTANCE stays the only instance and every caller shares it.
   */
  private ErrorCodeEncoder() {
  }

  @Override
  public final void encode(Object obj, Object ctx) throws IOException {
    ErrorRequest request = (ErrorRequest) obj;
    EncoderContext context = (EncoderContext) ctx;
    throw null;
  }
}
