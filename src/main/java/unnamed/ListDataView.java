/*
 * Callbacks of an older list screen: loading, an error text, or the rows.
 */
package unnamed;

import java.util.List;

/** A list screen of the older (V2) version: it shows loading, an error, or the rows it receives. */
public interface ListDataView<M> {

    void onLoading();

    void onError(String errorText);

    void onData(List<M> items);
}
