// Stand-in for the missing MPAndroidChart library (com.github.mikephil.charting), with only what the app uses.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Labels an axis from a list: the value is rounded to an index into the labels. */
public class IndexAxisValueFormatter extends ValueFormatter {

    private final List<String> values = new ArrayList<>();

    public IndexAxisValueFormatter() {
    }

    public IndexAxisValueFormatter(String[] values) {
        setValues(values);
    }

    public IndexAxisValueFormatter(Collection<String> values) {
        if (values != null) {
            this.values.addAll(values);
        }
    }

    public String[] getValues() {
        return values.toArray(new String[0]);
    }

    public void setValues(String[] values) {
        this.values.clear();
        if (values != null) {
            for (String value : values) {
                this.values.add(value);
            }
        }
    }

    /** An index outside the labels gives an empty label. */
    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= values.size() || index != (int) value) {
            return "";
        }
        return values.get(index);
    }
}
