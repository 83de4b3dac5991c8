/*
 * Adds nothing to AcademicLevel; it is a separate type for the chosen entry.
 */
package unnamed;

/**
 * The academic level chosen in its picker, read back from the picker's JSON result
 * ("selectedAcademicLevel").
 */
public class AcademicLevelType extends AcademicLevel {

    public AcademicLevelType() {
    }
}
