/*
 * Pairs a name with a string list; create returns an AutoNamedList built from both.
 */
package unnamed;

import java.util.List;

public abstract class NamedStringList {
    public static NamedStringList create(String str, List<String> list) {
        return new AutoNamedList(str, list);
    }

    public abstract List<String> getItems();

    public abstract String getName();
}
