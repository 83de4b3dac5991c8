// Stand-in for the missing MPAndroidChart library (com.github.mikephil.charting), with only what the app uses.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.Entry;

/** What ScatterChart reads from a data set to draw it; sizes are in dp. */
public interface IScatterDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    String getLabel();

    int getColor();

    ScatterChart.ScatterShape getScatterShape();

    float getScatterShapeSize();

    int getValueTextColor();

    float getValueTextSize();
}
