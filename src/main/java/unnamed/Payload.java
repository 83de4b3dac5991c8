/*
 * Plain bean of one scanned code's raw value, display value and format, with getters and setters
 * and no checks.
 */
package unnamed;

/**
 * What the barcode reader sends for a scanned code: its raw value, its display value and its
 * format (a {@link BarcodeScannerOptions} format constant).
 */
public class Payload {

    public String rawValue;
    public String displayValue;
    /**
     * Holds whatever int was set; nothing here checks it against the format constants. It is 0
     * until set.
     */
    public int format;

    public String getRawValue() {
        return rawValue;
    }

    public void setRawValue(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }
}
