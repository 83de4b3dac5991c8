package unnamed;

import androidx.camera.core.ImageProxy;

/** Looks at camera frames one at a time and tells its listener about each one it took. */
public interface FrameAnalyzer {

    /** Handles the frame; the analyzer closes it when done. */
    void analyze(ImageProxy frame);

    interface Listener {
        /** A frame was taken for analysis. */
        void onFrameAvailable(ImageProxy frame);
    }
}
