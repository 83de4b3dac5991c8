/*
 * Groups four view lookups: info per view, views by integer id, a view set, and views by name.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public class ViewRegistry {
    public final ArrayMap<View, ViewInfo> viewInfos = new ArrayMap<>();
    public final SparseArray<View> viewsById = new SparseArray<>();
    public final ViewSet<View> viewSet = new ViewSet<>();
    public final ArrayMap<String, View> viewsByName = new ArrayMap<>();
}
