package unnamed;

/**
 * The older health sign chart screens: the container (icon, description, pages) and each chart
 * page. Only a page draws data; the container leaves showData as it is (no effect).
 */
public interface ChartView {

    /** The presenter's entries for the shown period are ready. */
    default void showData() {
    }
}
