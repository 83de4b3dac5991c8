// Stand-in for the missing MPAndroidChart library (com.github.mikephil.charting), with only what the app uses.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * The legend: one coloured form plus the label per labelled data set, placed above or below the
 * plot at the given horizontal alignment. Sizes and spaces are in dp.
 */
public class Legend {

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    /**
     * There are only TOP and BOTTOM here; the library also has CENTER.
     */
    public enum LegendVerticalAlignment { TOP, BOTTOM }

    /**
     * There are only two forms here; the library also has NONE, EMPTY, DEFAULT and LINE.
     */
    public enum LegendForm { SQUARE, CIRCLE }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private boolean enabled = true;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendForm form = LegendForm.SQUARE;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private float xEntrySpace = 6f;
    private float textSize = 10f;
    private int textColor = Color.BLACK;
    private float formSize = 8f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        this.horizontalAlignment = alignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        this.verticalAlignment = alignment;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    /** Space between two entries of a horizontal legend. */
    public void setXEntrySpace(float space) {
        this.xEntrySpace = space;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    /**
     * The size is stored as given, whereas the library clamps it to 6 to 24 dp and converts it to
     * pixels.
     */
    public void setTextSize(float size) {
        this.textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setFormSize(float size) {
        this.formSize = size;
    }

    public float getFormSize() {
        return formSize;
    }
}
