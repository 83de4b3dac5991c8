/*
 * Immutable event holding a catalogue's type and its entries, with the list stored as given rather
 * than copied. CatalogPresenter subclasses compare the type by identity with their own and pass
 * the list to the view unchanged.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.SelectableType;

import java.util.List;

/**
 * Posted by MedicalRecordRepository and HealthCenterTypeUseCase with the entries of a catalogue;
 * the type tells which picker asked for it.
 */
public class CatalogLoaded {

    public final SelectableType type;
    public final List<SelectableItem> items;

    public CatalogLoaded(SelectableType type, List<SelectableItem> items) {
        this.type = type;
        this.items = items;
    }

    public SelectableType getType() {
        return type;
    }

    public List<SelectableItem> getItems() {
        return items;
    }
}
