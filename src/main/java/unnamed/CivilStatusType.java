/*
 * Adds nothing to CivilStatus; it is a separate type for the picker result and keeps the
 * no-argument constructor.
 */
package unnamed;

/**
 * The civil status chosen in its picker, read back from the picker's JSON result
 * ("selectedCivilStatus").
 */
public class CivilStatusType extends CivilStatus {

    public CivilStatusType() {
    }
}
