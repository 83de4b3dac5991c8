// Stand-in for ML Kit's barcode scanning (named in package unnamed by the app), with only what the app uses: ML Kit
// itself is served but decodes in its Android-only native library, which can't load on this JVM host; zxing decodes instead.
package unnamed;

/** Entry point that gives barcode scanners. */
public final class BarcodeScanning {

    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options);
    }
}
