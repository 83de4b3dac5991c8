/*
 * Formats chart values with digit grouping and a number of decimal places fixed at construction.
 */
package unnamed;

import java.text.DecimalFormat;

public class FloatFormatter extends ChartValueFormatter
{
  public int decimalPlaces;
  public DecimalFormat formatter;

  public FloatFormatter(int decimalPlaces) {
    this.decimalPlaces = decimalPlaces;
    StringBuffer formatterBuilder = new StringBuffer();
    // Example: 2 places give "###,###,###,##0.00", so 1234.5 prints as 1,234.50 in an English
    // locale; 0 places add no decimal point.
    for(int i = 0; i < decimalPlaces; i++) {
      if(i == 0)
        formatterBuilder.append(".");
      formatterBuilder.append("0");
    }
    formatter = new DecimalFormat("###,###,###,##0"+formatterBuilder.toString());
  }

  @Override
  public String format(float value) {
    return formatter.format(value);
  }

  public int getDecimalPlaces() {
    return decimalPlaces;
  }
}
