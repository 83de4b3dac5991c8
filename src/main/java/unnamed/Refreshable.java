/*
 * Adds a single no-argument refresh operation to the BaseContract interface.
 */
package unnamed;

public interface Refreshable extends BaseContract {

    void refresh();

}
