/*
 * Names the DataLoadCallback variant that receives LoadResult values.
 */
package unnamed;

public interface ChartCallback extends DataLoadCallback<LoadResult> {
}
