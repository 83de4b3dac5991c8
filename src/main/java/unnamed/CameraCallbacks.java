/*
 * Callback pair for a camera capture: one method receives the delivered image, the other receives
 * the capture error.
 */
package unnamed;

public interface CameraCallbacks {

    void onImage(androidx.camera.core.p image);

    void onCaptureError(androidx.camera.core.o error);

}
