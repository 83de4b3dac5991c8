/*
 * Declares what a chart reads and sets on one data set of entries of type T: its value bounds,
 * entry lookup by index or by x value, colors, legend form and value-label drawing. Entries can be
 * looked up singly or as a list for one x value, and one lookup form also takes an
 * EntrySet.Rounding.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import java.util.List;

public interface ChartDataSet<T extends ChartEntry> {

    void setValueFormatter(ValueLabelFormatter formatter);

    int getColor();

    boolean isDrawIconsEnabled();

    List<Integer> getColors();

    float getYMin();

    T getEntryForIndex(int index);

    DashPathEffect getFormLineDashEffect();

    T getEntryForXValue(float xValue, float closestToY);

    /**
     * Takes an x range as fromX and toX.
     */
    void calcMinMaxY(float fromX, float toX);

    float getYMax();

    boolean isHighlightEnabled();

    ChartLegend.Shape getForm();

    int getColor(int index);

    List<T> getEntriesForXValue(float xValue);

    String getLabel();

    float getXMin();

    float getXMax();

    Typeface getValueTypeface();

    boolean isVisible();

    boolean needsFormatter();

    int getEntryIndex(T entry);

    boolean isDrawValuesEnabled();

    ValueAxis.Side getAxisDependency();

    float getFormSize();

    float getValueTextSize();

    int getValueTextColor(int index);

    ValueLabelFormatter getValueFormatter();

    /**
     * Returns the entry for the given x value, resolving ties with the given rounding.
     */
    T getEntryForXValue(float xValue, float closestToY, EntrySet.Rounding rounding);

    int getEntryCount();

    float getFormLineWidth();

    ChartPoint getIconsOffset();
}
