// Stand-in for the missing MPAndroidChart library (com.github.mikephil.charting), with only what the app uses.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** Told when a tap on the chart selects an entry, or selects nothing. */
public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
