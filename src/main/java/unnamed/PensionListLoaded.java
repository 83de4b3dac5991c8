/*
 * Immutable event pairing a PensionListKind with that list's converted entries. The entry type is
 * unchecked, so the kind is what tells subscribers what the list holds.
 */
package unnamed;

import java.util.List;

/**
 * Posted by PensionRepository (and the retired pension and payment detail models) with the
 * entries of one pension list.
 */
public class PensionListLoaded {

    public final PensionListKind kind;
    public final List<?> items;

    public PensionListLoaded(PensionListKind kind, List<?> items) {
        this.kind = kind;
        this.items = items;
    }

    public PensionListKind getKind() {
        return kind;
    }

    public List<?> getItems() {
        return items;
    }
}
