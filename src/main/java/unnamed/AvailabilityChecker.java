/*
 * Declares an availability check, a query-driven item fetch and a reset.
 */
package unnamed;

import java.util.List;

public interface AvailabilityChecker {
    boolean isAvailable() throws AvailabilityException;

    List fetchItems(ItemQuery query) throws AvailabilityException;

    void reset();
}
