// Stand-in for the missing MPAndroidChart library (com.github.mikephil.charting), with only what the app uses.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.ArrayList;
import java.util.List;

/** The data sets a ScatterChart shows, with the bounds of all their entries. */
public class ScatterData {

    private final List<IScatterDataSet> dataSets;

    public ScatterData(List<IScatterDataSet> dataSets) {
        this.dataSets = dataSets != null ? dataSets : new ArrayList<>();
    }

    public List<IScatterDataSet> getDataSets() {
        return dataSets;
    }

    public int getEntryCount() {
        int count = 0;
        for (IScatterDataSet set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /** {minX, maxX, minY, maxY} over every entry; only meaningful when getEntryCount() > 0. */
    public float[] getBounds() {
        // The library has no getBounds; it reports these values through getXMin, getXMax, getYMin
        // and getYMax.
        float[] b = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (IScatterDataSet set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                b[0] = Math.min(b[0], e.getX());
                b[1] = Math.max(b[1], e.getX());
                b[2] = Math.min(b[2], e.getY());
                b[3] = Math.max(b[3], e.getY());
            }
        }
        return b;
    }
}
