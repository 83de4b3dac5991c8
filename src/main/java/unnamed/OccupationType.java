/*
 * Adds no fields or behaviour to Occupation, only a public no-argument constructor.
 */
package unnamed;

/**
 * The occupation chosen in its picker, read back from the picker's JSON result
 * ("selectedOccupation").
 */
public class OccupationType extends Occupation {

    public OccupationType() {
    }
}
