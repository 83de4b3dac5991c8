/*
 * Static helper that reports a lost capture buffer to a camera2 CaptureCallback by calling its
 * onCaptureBufferLost.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public class CaptureCallbackHelper {
    /**
     * Private so the class is never instantiated.
     */
    private CaptureCallbackHelper() {
    }

    public static void dispatchCaptureBufferLost(CameraCaptureSession.CaptureCallback captureCallback, CameraCaptureSession session, CaptureRequest request, Surface surface, long frame) {
        captureCallback.onCaptureBufferLost(session, request, surface, frame);
    }
}
