/*
 * A final subclass of HolderBase that adds no members.
 */
package unnamed;

public final class DefaultHolder extends HolderBase {
}
