/*
 * Singleton holding one descriptor per field of InferenceEventStats. Each descriptor is built from
 * the field name plus an integer-encoding tag: 1 for logEventKey, 2 for eventCount and 3 for
 * inferenceDurationStats.
 */
package unnamed;

import java.io.IOException;

public final class InferenceStatsEncoder implements zs1
{
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
    public static final sh0 logEventKeyDescriptor, eventCountDescriptor, inferenceDurationStatsDescriptor;

    /**
     * Runs once when the class loads. A new IntegerEncodingBuilder for each field keeps each tag
     * separate.
     */
    static 
    {
        sh0.b builder = sh0.a("logEventKey");
        IntegerEncodingBuilder intBuilder = new IntegerEncodingBuilder();
        intBuilder.setTag(1);
        logEventKeyDescriptor = builder.b(intBuilder.build()).a();

        builder = sh0.a("eventCount");
        intBuilder = new IntegerEncodingBuilder();
        intBuilder.setTag(2);
        eventCountDescriptor = builder.b(intBuilder.build()).a();

        builder = sh0.a("inferenceDurationStats");
        intBuilder = new IntegerEncodingBuilder();
        intBuilder.setTag(3);
        inferenceDurationStatsDescriptor = builder.b(intBuilder.build()).a();
    }

    /**
     * Private, so INSTANCE is the only instance this class creates.
     */
    private InferenceStatsEncoder()
    {
    }

    @Override
    public final void a(Object obj, Object objectEncoderContext) throws IOException {
        InferenceEventStats pb = (InferenceEventStats) obj;
        EncoderContext objectEncoderContext2 = (EncoderContext) objectEncoderContext;
        throw null;
    }
}
