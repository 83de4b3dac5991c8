// Stand-in for the missing MPAndroidChart library (com.github.mikephil.charting), with only what the app uses.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A labelled series of entries drawn as points of one colour and shape. The entry list is kept as
 * given (not copied). Shape and value-text sizes are in dp; a value text size of 0 hides the values.
 */
public class ScatterDataSet implements IScatterDataSet {

    private final List<Entry> entries;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    /**
     * Circles are the default here; the library's scatter data set starts with squares.
     */
    private ScatterChart.ScatterShape shape = ScatterChart.ScatterShape.CIRCLE;
    private float shapeSize = 15f;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 9f;

    public ScatterDataSet(List<Entry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setScatterShape(ScatterChart.ScatterShape shape) {
        this.shape = shape;
    }

    public void setScatterShapeSize(float size) {
        this.shapeSize = size;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public void setValueTextSize(float size) {
        // The size is kept as given, whereas the library converts it from dp to pixels when it is
        // set.
        this.valueTextSize = size;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public ScatterChart.ScatterShape getScatterShape() {
        return shape;
    }

    @Override
    public float getScatterShapeSize() {
        return shapeSize;
    }

    @Override
    public int getValueTextColor() {
        return valueTextColor;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }
}
