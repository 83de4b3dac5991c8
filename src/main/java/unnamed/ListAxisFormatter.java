/*
 * Formats chart axis values by rounding each one to an index into a fixed label list. Values
 * outside the list give an empty label.
 */
package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * X axis labels of the week, month and year charts: an entry's x is an index into the label
 * list. Indexes outside the list get no label.
 */
public class ListAxisFormatter extends ValueFormatter {

    public final List<String> labels;

    public ListAxisFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        // Math.round turns 1.2 into 1 and 2.5 into 3. With labels [Mon, Tue], 1.2 gives "Tue" and
        // 2 gives "".
        int index = Math.round(value);
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
