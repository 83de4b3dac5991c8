/*
 * Wraps a DirectionType as a picker entry and converts it back. The text code is kept in typeCode,
 * and when it parses as an integer it also becomes the entry's int code, otherwise -1.
 */
package unnamed;

/**
 * A direction (address) type, the first step of the address picker chain. Its catalogue code is
 * text, kept in typeCode.
 */
public class DirectionItem extends SelectableItem {

    /**
     * The catalogue code exactly as given, before trimming or parsing; toDirectionType copies this
     * field back, not the int code.
     */
    public String typeCode;

    public DirectionItem() {
    }

    public DirectionItem(String typeCode, String name) {
        super(parseCode(typeCode), name);
        this.typeCode = typeCode;
    }

    public static DirectionItem from(DirectionType model) {
        return new DirectionItem(model.getCode(), model.getName());
    }

    public String getTypeCode() {
        return typeCode;
    }

    /** The entry as the DirectionType an address holds. */
    public DirectionType toDirectionType() {
        DirectionType model = new DirectionType();
        model.setCode(typeCode);
        model.setName(getName());
        return model;
    }

    /** Numeric codes are also kept as the entry's int code; other codes give -1. */
    static int parseCode(String code) {
        try {
            // Surrounding whitespace is ignored, so " 12 " gives 12, while a null code or "A1"
            // throws and lands in the catch.
            return Integer.parseInt(code.trim());
        } catch (Exception e) {
            return -1;
        }
    }
}
