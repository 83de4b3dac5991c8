package unnamed;

/**
 * A row of a detail screen. Every {@link BaseItem} is one; detail screens may build their rows
 * as a list of this type.
 */
public interface DetailItem {
}
