// Stand-in for the missing MPAndroidChart library (com.github.mikephil.charting), with only what the app uses.
package com.github.mikephil.charting.formatter;

/** Turns an axis value into the label drawn for it. */
public abstract class ValueFormatter {

    /**
     * This is abstract here; the library's default returns String.valueOf(value).
     */
    public abstract String getFormattedValue(float value);
}
