/*
 * Creates an ItemResult from an Item and a Context; defaultFactory forwards to createResult, which
 * returns null for every input.
 */
package unnamed;

import android.content.Context;

public interface ResultFactory {
    public static final ResultFactory defaultFactory = (item, context) -> createResult(item, context);

    static ItemResult createResult(
            Item item,
            Context context) {
        return null;
    }

    ItemResult create(
            Item item,
            Context context);
}
