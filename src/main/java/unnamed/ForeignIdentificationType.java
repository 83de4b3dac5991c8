package unnamed;

/**
 * Kind of a foreign identification, chosen in the foreign type picker (a selectable item whose
 * code is the type id).
 */
public class ForeignIdentificationType extends SelectableItem {

    public ForeignIdentificationType() {
    }

    public ForeignIdentificationType(int code, String name) {
        super(code, name);
    }
}
