// Stand-in for CameraX's ML Kit analyzer (named in package unnamed by the app), with only what the app uses; it runs the
// barcode scanning stand-in beside it, since ML Kit itself is served but decodes in its Android-only native library,
// which can't load on this JVM host.
package unnamed;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * CameraX analyzer that runs the given scanners on each camera frame and hands their results to
 * the consumer on the given executor. Frames are decoded off the calling thread, one at a time;
 * frames that arrive while one is being decoded are dropped.
 */
public class MlKitAnalyzer implements ImageAnalysis.Analyzer {

    /** The codes each scanner found in one frame. */
    public static class Result {

        public final Map<BarcodeScanner, List<BarcodeData>> values;
        public final long timestamp;

        public Result(Map<BarcodeScanner, List<BarcodeData>> values, long timestamp) {
            this.values = values;
            this.timestamp = timestamp;
        }

        /** The scanner's codes in this frame, or null when the scanner did not run. */
        public List<BarcodeData> getValue(BarcodeScanner scanner) {
            return values.get(scanner);
        }

        public long getTimestamp() {
            return timestamp;
        }
    }

    public final List<BarcodeScanner> scanners;
    public final int targetCoordinateSystem;
    public final Executor executor;
    public final Consumer<Result> consumer;
    public final ExecutorService decoder = Executors.newSingleThreadExecutor();
    public final AtomicBoolean busy = new AtomicBoolean(false);

    public MlKitAnalyzer(List<BarcodeScanner> scanners, int targetCoordinateSystem, Executor executor,
                         Consumer<Result> consumer) {
        this.scanners = scanners;
        this.targetCoordinateSystem = targetCoordinateSystem;
        this.executor = executor;
        this.consumer = consumer;
    }

    @Override
    public int getTargetCoordinateSystem() {
        // The value is only reported back: nothing is mapped into this coordinate system, unlike
        // CameraX's MlKitAnalyzer, which maps its results into it.
        return targetCoordinateSystem;
    }

    @Override
    public void analyze(ImageProxy image) {
        try {
            if (!busy.compareAndSet(false, true)) {
                return;
            }
            ImageProxy.PlaneProxy luminancePlane = image.getPlanes()[0];
            final int width = image.getWidth();
            final int height = image.getHeight();
            final int rowStride = luminancePlane.getRowStride();
            final long timestamp = image.getImageInfo().getTimestamp();
            final byte[] luminance = copy(luminancePlane.getBuffer(), rowStride * height);
            decoder.execute(() -> decode(luminance, rowStride, width, height, timestamp));
        } catch (RuntimeException e) {
            busy.set(false);
        } finally {
            // The frame closes once its luminance is copied, whereas CameraX's analyzer keeps it
            // open until every detector finishes.
            image.close();
        }
    }

    private void decode(byte[] luminance, int rowStride, int width, int height, long timestamp) {
        try {
            Map<BarcodeScanner, List<BarcodeData>> values = new HashMap<>();
            for (BarcodeScanner scanner : scanners) {
                // A scanner that throws ends the frame without any call to the consumer, whereas
                // CameraX's analyzer hands such a failure over in Result.getThrowable.
                values.put(scanner, scanner.process(luminance, rowStride, width, height));
            }
            final Result result = new Result(Collections.unmodifiableMap(values), timestamp);
            executor.execute(() -> consumer.accept(result));
        } finally {
            busy.set(false);
        }
    }

    /** The plane's bytes in an array of the given size (the last row may come short). */
    private static byte[] copy(ByteBuffer buffer, int size) {
        ByteBuffer source = buffer.duplicate();
        source.rewind();
        byte[] data = new byte[Math.max(size, source.remaining())];
        source.get(data, 0, source.remaining());
        return data;
    }
}
