/*
 * Selectable phone kind that adds a short type code and a field hint to SelectableItem. The
 * four-argument constructor passes id and name to the superclass in that order, the reverse of its
 * own parameter order.
 */
package unnamed;

/**
 * Kind of the contact phone of a pre-registration (cellphone or landline): a selectable item
 * whose code is the type id, plus the type's short code and the hint of the phone field.
 */
public class PhoneType extends SelectableItem {

    /** The type's short code, e.g. "CEL". */
    public String typeCode;
    /** Hint of the phone field for this type. */
    public String hint;

    public PhoneType() {
    }

    public PhoneType(String name, int id, String typeCode, String hint) {
        super(id, name);
        this.typeCode = typeCode;
        this.hint = hint;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getHint() {
        return hint;
    }
}
