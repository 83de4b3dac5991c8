// Stand-in for ML Kit's barcode scanning (named in package unnamed by the app), with only what the app uses: ML Kit
// itself is served but decodes in its Android-only native library, which can't load on this JVM host; zxing decodes instead.
package unnamed;

import com.google.zxing.BarcodeFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * The barcode formats a {@link BarcodeScanner} looks for. The format constants are bit flags;
 * each maps to a zxing {@link BarcodeFormat}.
 */
public class BarcodeScannerOptions {

    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_CODE_39 = 2;
    public static final int FORMAT_CODE_93 = 4;
    public static final int FORMAT_CODABAR = 8;
    public static final int FORMAT_DATA_MATRIX = 16;
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_EAN_8 = 64;
    public static final int FORMAT_ITF = 128;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_UPC_A = 512;
    public static final int FORMAT_UPC_E = 1024;
    public static final int FORMAT_PDF417 = 2048;
    public static final int FORMAT_AZTEC = 4096;

    private static final int[] FORMATS = {FORMAT_CODE_128, FORMAT_CODE_39, FORMAT_CODE_93, FORMAT_CODABAR,
            FORMAT_DATA_MATRIX, FORMAT_EAN_13, FORMAT_EAN_8, FORMAT_ITF, FORMAT_QR_CODE, FORMAT_UPC_A,
            FORMAT_UPC_E, FORMAT_PDF417, FORMAT_AZTEC};
    private static final BarcodeFormat[] ZXING_FORMATS = {BarcodeFormat.CODE_128, BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93, BarcodeFormat.CODABAR, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13,
            BarcodeFormat.EAN_8, BarcodeFormat.ITF, BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E, BarcodeFormat.PDF_417, BarcodeFormat.AZTEC};

    /** Bit set of format constants; 0 means every format. */
    public final int formats;

    public BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    public int getFormats() {
        return formats;
    }

    /** The zxing formats to look for. */
    public Set<BarcodeFormat> getZxingFormats() {
        Set<BarcodeFormat> result = EnumSet.noneOf(BarcodeFormat.class);
        for (int i = 0; i < FORMATS.length; i++) {
            if (formats == 0 || (formats & FORMATS[i]) != 0) {
                result.add(ZXING_FORMATS[i]);
            }
        }
        return Collections.unmodifiableSet(result);
    }

    /** The format constant of a zxing format, 0 when it has none. */
    public static int toFormat(BarcodeFormat format) {
        for (int i = 0; i < ZXING_FORMATS.length; i++) {
            if (ZXING_FORMATS[i] == format) {
                return FORMATS[i];
            }
        }
        return 0;
    }

    public static class Builder {

        public int formats;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = format;
            for (int other : moreFormats) {
                formats |= other;
            }
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }

    /** The format constants set in the options, for tests and logs. */
    public List<Integer> getFormatList() {
        List<Integer> list = new ArrayList<>();
        for (int format : FORMATS) {
            if ((formats & format) != 0) {
                list.add(format);
            }
        }
        return list;
    }
}
