/*
 * Immutable value for one decoded barcode; all three values are fixed at construction, and nothing
 * is derived or checked.
 */
package unnamed;

/**
 * One barcode read from a camera frame: its raw text, the text to show and its format (a
 * {@link BarcodeScannerOptions} format constant, e.g. FORMAT_QR_CODE).
 */
public class BarcodeData {

    public final String rawValue;
    public final String displayValue;
    /**
     * Kept as the raw int constant; nothing here maps it to a name.
     */
    public final int format;

    public BarcodeData(String rawValue, String displayValue, int format) {
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.format = format;
    }

    public String getRawValue() {
        return rawValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public int getFormat() {
        return format;
    }
}
