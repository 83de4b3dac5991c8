/*
 * Highlighter for pie charts that turns a touched slice index into a ChartHighlight.
 */
package unnamed;

import com.github.mikephil.charting.charts.PieChart;

public class PieHighlighter extends RadialHighlighter<PieChart> {
    public PieHighlighter(PieChart chart) {
        super(chart);
    }

    @Override
    public ChartHighlight createHighlight(int x, float xVal, float yVal) {
        // Reads the chart data's single data set, so the highlight uses data set index 0 and takes
        // its value from the entry at x.
        ChartDataSet set = chart.getData().getDataSet();
        SliceEntry entry = set.getEntryForIndex(x);
        return new ChartHighlight(x, entry.getValue(), xVal, yVal, 0, set.getAxisDependency());
    }
}
