// Stand-in for the missing MPAndroidChart library (com.github.mikephil.charting), with only what the app uses.
package com.github.mikephil.charting.components;

/**
 * Chart description. The app only ever passes null to ScatterChart.setDescription (no description),
 * so this holds nothing and the chart never draws one.
 */
public class Description {
}
