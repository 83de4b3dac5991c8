/*
 * Singleton Encoder for InferenceEvent values. At class load it builds three field descriptors,
 * each pairing a field name with a ProtobufTagBuilder property: inferenceCommonLogEvent with tag
 * 1, options with tag 2 and imageInfo with tag 3.
 */
package unnamed;

import java.io.IOException;

public final class InferenceEventEncoder2 implements Encoder {
    public static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();
    public static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    public static final FieldDescriptor OPTIONS_DESCRIPTOR;
    public static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;

    /**
     * The private constructor makes INSTANCE the only instance.
     */
    private InferenceEventEncoder2() {

    }

    @Override
    public final void encode(Object value, Object encoderCtx) throws IOException {
        InferenceEvent inferenceEvent = (InferenceEvent) value;
        EncoderContext inferenceEventEncoder2 = (EncoderContext) encoderCtx;
        throw null;
    }

    static {
        // The builder variables are reassigned for each field, so every descriptor gets its own
        // builder and its own tag property.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        ProtobufTagBuilder protoEncoderDoNotUse = new ProtobufTagBuilder();
        protoEncoderDoNotUse.tag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = builder.withProperty(protoEncoderDoNotUse.build())
                .build();

        builder = FieldDescriptor.builder("options");
        protoEncoderDoNotUse = new ProtobufTagBuilder();
        protoEncoderDoNotUse.tag(2);
        OPTIONS_DESCRIPTOR = builder.withProperty(protoEncoderDoNotUse.build())
                .build();

        builder = FieldDescriptor.builder("imageInfo");
        protoEncoderDoNotUse = new ProtobufTagBuilder();
        protoEncoderDoNotUse.tag(3);
        IMAGE_INFO_DESCRIPTOR = builder.withProperty(protoEncoderDoNotUse.build())
                .build();
    }
}
