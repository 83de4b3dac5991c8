/*
 * Singleton Encoder for ErrorEvent values. At class load it builds two field descriptors, each
 * from a FieldDescriptor builder plus an IntegerEncodingBuilder property: errorSpace with tag 1
 * and errorCode with tag 2.
 */
package unnamed;

import java.io.IOException;

public final class ErrorEventEncoder2 implements Encoder {
    public static final ErrorEventEncoder2 INSTANCE = new ErrorEventEncoder2();
    public static final FieldDescriptor ERROR_SPACE_DESCRIPTOR;
    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    /**
     * The private constructor makes INSTANCE the only instance.
     */
    private ErrorEventEncoder2() {

    }

    @Override
    public final void encode(Object value, Object encoderCtx) throws IOException {
        ErrorEvent error = (ErrorEvent) value;
        EncoderContext context = (EncoderContext) encoderCtx;
        throw null;
    }

    static {
        // A fresh builder and a fresh IntegerEncodingBuilder are made for each descriptor.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorSpace");
        IntegerEncodingBuilder intEncoder = new IntegerEncodingBuilder();
        intEncoder.tag(1);
        ERROR_SPACE_DESCRIPTOR = builder.withProperty(intEncoder.build())
                .build();

        builder = FieldDescriptor.builder("errorCode");
        intEncoder = new IntegerEncodingBuilder();
        intEncoder.tag(2);
        ERROR_CODE_DESCRIPTOR = builder.withProperty(intEncoder.build())
                .build();
    }
}
