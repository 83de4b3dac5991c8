/*
 * Message type with enabled, mode, count and name fields and a shared default instance registered
 * when the class loads. mode starts at 1 instead of 0.
 */
package unnamed;

public final class SettingsMessage extends LiteMessageBase implements Disposable {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private int bitField_;
    private boolean enabled_;
    private int mode_ = 1;
    private int count_;
    private String name_ = "";

    private SettingsMessage() {
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Method 1 gives the byte 1 and 3 gives message info whose object table includes
        // SettingsModeVerifier.INSTANCE. Method 4 gives a new message, 5 a builder and 6 the
        // default instance; any other value gives null.
        switch (method - 1) {
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                Object[] objects = new Object[]{"", "", "", SettingsModeVerifier.INSTANCE, "", ""};
                return LiteMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(null);
            case 0:
                return (byte) 1;
        }
        return null;
    }

    static {
        LiteMessageBase.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

}
