/*
 * One-method contract for objects that are set up by calling initialize.
 */
package unnamed;

public interface Initializable {

    void initialize();
}
