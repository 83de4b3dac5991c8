/*
 * Source of camera frames: callers read size, format and surface, acquire the latest or next
 * image, and register a listener that is run on a given executor when a frame is ready.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface CameraFrame {
    int getHeight();

    void close();

    int getFormat();

    Surface getSurface();

    androidx.camera.core.j acquireLatestImage();

    int getMaxImages();

    void clearOnImageAvailableListener();

    void setOnImageAvailableListener(FrameListener listener, Executor executor);

    int getWidth();

    androidx.camera.core.j acquireNextImage();

    interface FrameListener {
        /**
         * The listener receives the source itself and must acquire the image.
         */
        void onImageAvailable(CameraFrame frame);
    }
}
