/*
 * Immutable event naming the catalogue that failed and the Result describing why. CatalogPresenter
 * compares the type with its own and shows only the Result's message.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.SelectableType;

/**
 * Posted by MedicalRecordRepository and HealthCenterTypeUseCase when a catalogue could not be
 * loaded.
 */
public class CatalogError {

    public final SelectableType type;
    public final Result error;

    public CatalogError(SelectableType type, Result error) {
        this.type = type;
        this.error = error;
    }

    public SelectableType getType() {
        return type;
    }

    public Result getError() {
        return error;
    }
}
