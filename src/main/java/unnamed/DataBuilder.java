/*
 * Accumulates rows in order through chained add calls; build returns a new copy, which later adds
 * don't change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects rows for a list screen; build hands out what was added so far.
 */
public class DataBuilder {

    public final List<Object> rows = new ArrayList<>();

    public DataBuilder add(Object row) {
        rows.add(row);
        return this;
    }

    public List<Object> build() {
        return new ArrayList<>(rows);
    }
}
