/*
 * Checked exception with no message and no cause, built through its no-argument constructor.
 */
package unnamed;

public class QueryException extends Exception {

    /**
     * Default constructor
     */
    public QueryException() {
        super();
    }

}
