/*
 * Holds a LiteFragment reference, set at construction and publicly reassignable.
 */
package unnamed;

public class LiteHolder {
    public LiteFragment liteFragment;

    public LiteHolder(LiteFragment frag) {
        liteFragment = frag;
    }
}
