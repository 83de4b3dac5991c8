/*
 * Singleton implementing zs1 whose class initializer builds three sh0 descriptors, named
 * inferenceCommonLogEvent, options and imageInfo, that are kept in static fields.
 */
package unnamed;

import java.io.IOException;

public final class InferenceEventEncoder implements zs1 {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();
    public static final sh0 inferenceCommonLogEventDescriptor;
    public static final sh0 optionsDescriptor;
    public static final sh0 imageInfoDescriptor;

    static {
        // Each descriptor pairs its name with a fresh r64 given a different number (1, 2 and 3 in
        // declaration order), which b attaches before a builds the descriptor.
        sh0.b inferenceCommonLogEventBuilder = sh0.a("inferenceCommonLogEvent");
        r64 annotation = new r64();
        annotation.a(1);
        inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.b(annotation.b()).a();
        sh0.b optionsBuilder = sh0.a("options");
        r64 annotation2 = new r64();
        annotation2.a(2);
        optionsDescriptor = optionsBuilder.b(annotation2.b()).a();
        sh0.b imageInfoBuilder = sh0.a("imageInfo");
        r64 annotation3 = new r64();
        annotation3.a(3);
        imageInfoDescriptor = imageInfoBuilder.b(annotation3.b()).a();
    }

    /**
     * The private constructor makes INSTANCE the only instance.
     */
    private InferenceEventEncoder() {
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        n45 event = (n45) value;
        at1 encoderContext = (at1) context;
        throw null;
    }
}
