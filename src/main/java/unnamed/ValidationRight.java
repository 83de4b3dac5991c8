/*
 * Adds nothing to PersonStatus; only its type differs.
 */
package unnamed;

/**
 * Result of the rights validation service; read by the screens as a PersonStatus.
 */
public class ValidationRight extends PersonStatus {

    public ValidationRight() {
    }
}
