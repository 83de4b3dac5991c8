// Stand-in for the missing MPAndroidChart library (com.github.mikephil.charting), with only what the app uses.
package com.github.mikephil.charting.components;

/** A value axis on the left or right of the plot; its range follows the data. */
public class YAxis extends AxisBase {
}
