/*
 * A lite protocol-buffer style message with four fields: number, title, body and required. Static
 * setters write a field on the given instance and set that field's bit in presenceBits, which the
 * has methods test. dynamicMethod answers the base class's numbered requests, and one shared
 * default instance is registered when the class loads.
 */
package unnamed;

import java.util.Objects;

public final class FormMessage extends GeneratedLiteMessage implements LiteMessageOrBuilder {
    private FormMessage() {
    }

    /**
     * Bits are 1 for number, 2 for title, 4 for body and 8 for required. Example: setNumber then
     * setRequired gives 1|8 = 9, so hasNumber and hasRequired are true and hasBody is false
     * because 9 & 4 = 0.
     */
    private int presenceBits;
    private int number;
    private ContentMessage title;
    private ContentMessage body;
    private boolean required;

    public static FormMessageBuilder newBuilder() {
        return (FormMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FormMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once at class load, so getDefaultInstance, newBuilder and dynamicMethod all use
        // this same object.
        FormMessage FormMessage = new FormMessage();
        DEFAULT_INSTANCE = FormMessage;
        GeneratedLiteMessage.registerDefaultInstance(FormMessage.class, FormMessage);
    }
    private static final FormMessage DEFAULT_INSTANCE;

    public static void setNumber(FormMessage FormMessage, int i) {
        FormMessage.presenceBits |= 1;
        FormMessage.number = i;
    }
    public static void setTitle(FormMessage FormMessage, ContentMessage value) {
        // The null check runs before anything is stored, so a null value leaves both the title and
        // its presence bit unchanged.
        Objects.requireNonNull(value);
        FormMessage.title = value;
        FormMessage.presenceBits |= 2;
    }

    public static void setBody(FormMessage FormMessage, ContentMessage value) {
        FormMessage.body = value;
        FormMessage.presenceBits |= 4;
    }

    public static void setRequired(FormMessage FormMessage, boolean z) {
        FormMessage.presenceBits |= 8;
        FormMessage.required = z;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The selector is shifted down by one. i = 1 gives byte 1, i = 3 the message info, i = 4 a
        // fresh empty message, i = 5 a new builder and i = 6 the default instance; i = 2 and any
        // other value give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedLiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "","",""});
            case 3:
                return new FormMessage();
            case 4:
                return new FormMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getNumber() {
        return this.number;
    }

    public final ContentMessage getTitle() {
        ContentMessage value = this.title;
        // An unset title reads as ContentMessage's default instance, never as null.
        return value == null ? ContentMessage.getDefaultInstance() : value;
    }

    public final ContentMessage getBody() {
        ContentMessage value = this.body;
        return value == null ? ContentMessage.getDefaultInstance() : value;
    }

    public final boolean getRequired() {
        return this.required;
    }

    public final boolean hasNumber() {
        return (this.presenceBits & 1) != 0;
    }

    public final boolean hasRequired() {
        return (this.presenceBits & 8) != 0;
    }

    public final boolean hasBody() {
        return (this.presenceBits & 4) != 0;
    }
}
