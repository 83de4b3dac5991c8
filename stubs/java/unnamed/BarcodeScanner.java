// Stand-in for ML Kit's barcode scanning (named in package unnamed by the app), with only what the app uses: ML Kit
// itself is served but decodes in its Android-only native library, which can't load on this JVM host; zxing decodes instead.
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Decodes barcodes of the configured formats from grey-scale (luminance) frames with zxing. A
 * frame is tried as it comes and, when nothing is found, turned a quarter, since 1D and PDF417
 * codes are only found along their rows.
 */
public class BarcodeScanner implements Closeable {

    public final BarcodeScannerOptions options;
    public final MultiFormatReader reader = new MultiFormatReader();
    public volatile boolean closed;

    public BarcodeScanner(BarcodeScannerOptions options) {
        this.options = options;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, options.getZxingFormats());
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    /**
     * Reads the frame's luminance: width x height bytes, rowStride bytes apart.
     *
     * @return the codes found, empty when none; never null
     */
    public synchronized List<BarcodeData> process(byte[] luminance, int rowStride, int width, int height) {
        // This process works synchronously on raw luminance bytes, while ML Kit's process takes an
        // InputImage and answers through a Task.
        if (closed) {
            return Collections.emptyList();
        }
        LuminanceSource source = new PlanarYUVLuminanceSource(luminance, rowStride, height, 0, 0, width, height,
                false);
        List<BarcodeData> found = decode(source);
        if (found.isEmpty()) {
            found = decode(new PlanarYUVLuminanceSource(rotate(luminance, rowStride, width, height), height, width,
                    0, 0, height, width, false));
        }
        return found;
    }

    private List<BarcodeData> decode(LuminanceSource source) {
        try {
            // decodeWithState gives one code, so a frame yields at most one result, whereas ML Kit
            // lists every code it finds in the image.
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            List<BarcodeData> found = new ArrayList<>();
            found.add(new BarcodeData(result.getText(), result.getText(),
                    BarcodeScannerOptions.toFormat(result.getBarcodeFormat())));
            return found;
        } catch (NotFoundException e) {
            // No readable code in this frame (also when one was seen but failed its checks).
            return Collections.emptyList();
        } finally {
            reader.reset();
        }
    }

    /** The frame turned a quarter clockwise, as a tightly packed height x width array. */
    public static byte[] rotate(byte[] luminance, int rowStride, int width, int height) {
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            int row = y * rowStride;
            for (int x = 0; x < width; x++) {
                rotated[x * height + (height - 1 - y)] = luminance[row + x];
            }
        }
        return rotated;
    }

    @Override
    public synchronized void close() {
        closed = true;
    }
}
