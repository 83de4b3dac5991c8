/*
 * Message type with a shared default instance, registered with LiteMessageBase when the class
 * loads. Its constructor sets non-zero defaults, and bitField_ holds presence bits. Builders come
 * from the default instance, and dynamicMethod answers the base class's numbered requests.
 */
package unnamed;

public final class FitConfigMessage extends LiteMessageBase implements Disposable {
    private static final FitConfigMessage DEFAULT_INSTANCE = new FitConfigMessage();
    private String name_ = "";
    private ByteStrings encoding_;
    private int bufferSize_;
    private float threshold_;
    private RecordConfig recordConfig_;
    private float tolerance_;
    private int level_;
    private MessageList items_;
    private int width_;
    private int channels_;
    private int depth_;
    private SensorConfig sensorConfig_;
    private int bitField_;

    static {
        LiteMessageBase.registerDefaultInstance(FitConfigMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Every new instance, DEFAULT_INSTANCE included, starts with these values. An untouched field
     * therefore reads as bufferSize 10, threshold 0.5, level 1, width 320 and so on, not zero.
     */
    private FitConfigMessage() {
        this.encoding_ = ByteStrings.EMPTY;
        this.bufferSize_ = 10;
        this.threshold_ = 0.5f;
        this.tolerance_ = 0.05f;
        this.items_ = LiteMessageBase.emptyList();
        this.level_ = 1;
        this.width_ = 320;
        this.channels_ = 4;
        this.depth_ = 2;
    }

    public static FitConfigMessageBuilder newBuilder() {
        return (FitConfigMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static FitConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stores recordConfig and ORs 0x20 into bitField_ to mark it present. The null check runs
     * before any state changes.
     */
    public static void setRecordConfig(FitConfigMessage message, RecordConfig recordConfig) {
        // Throws on null
        recordConfig.getClass();
        message.recordConfig_ = recordConfig;
        message.bitField_ |= 0x20;
    }

    /**
     * Marks encoding as present with bit 2. Setting it again leaves the bit set.
     */
    public static void setEncoding(FitConfigMessage message, ByteStrings encoding) {
        // Throws on null
        encoding.getClass();
        message.bitField_ |= 2;
        message.encoding_ = encoding;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The switch is on method - 1. So method 1 returns the byte 1, 3 the message info, 4 a new
        // empty message, 5 a builder and 6 the default instance; method 2 and any other value
        // return null.
        switch (method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] object = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", ""};
                return LiteMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", object);
            }
            case 3: {
                return new FitConfigMessage();
            }
            case 4: {
                return new FitConfigMessageBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
