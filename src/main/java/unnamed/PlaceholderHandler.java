/*
 * Implements lc4 with an empty body that declares no fields or methods.
 */
package unnamed;

public final class PlaceholderHandler implements lc4 {
}
