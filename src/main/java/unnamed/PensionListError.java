/*
 * Immutable event pairing a PensionListKind with the failure Result, so subscribers can drop
 * errors of lists they don't show.
 */
package unnamed;

/**
 * Posted by PensionRepository (and the retired pension and payment detail models) when a pension
 * list could not be loaded.
 */
public class PensionListError {

    public final PensionListKind kind;
    public final Result error;

    public PensionListError(PensionListKind kind, Result error) {
        this.kind = kind;
        this.error = error;
    }

    public PensionListKind getKind() {
        return kind;
    }

    public Result getError() {
        return error;
    }
}
