// Stand-in for the missing MPAndroidChart library (com.github.mikephil.charting), with only what the app uses.
package com.github.mikephil.charting.data;

/** One point of a data set. Equality is identity, so callers can find a tapped entry in their own lists. */
public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public String toString() {
        // The format differs from the library's Entry.toString.
        return "Entry(x=" + x + ", y=" + y + ")";
    }
}
