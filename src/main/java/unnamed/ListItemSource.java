package unnamed;

/**
 * Marks a list screen whose rows are built one by one from the loaded models (toListItem) and
 * that opens a model's detail when its row is tapped (onItemOpen).
 */
public interface ListItemSource {
}
