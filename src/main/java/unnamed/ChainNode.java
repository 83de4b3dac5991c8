/*
 * Mutable singly linked node holding a nullable key, value and next link. The public constructor
 * ignores its argument.
 */
package unnamed;

import javax.annotation.CheckForNull;

public class ChainNode {

    @CheckForNull public String key;
    @CheckForNull public Object value;
    @CheckForNull public ChainNode next;

    private ChainNode() {}

    public ChainNode(nt5 marker) {}
}
