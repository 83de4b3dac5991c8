/*
 * Listener for camera lifecycle events: open, readiness query, capture start and completion, and
 * attaching or detaching a camera.
 */
package unnamed;

public interface CameraEventListener {

    void onOpen();

    boolean isReady();

    void onCaptureStarted(androidx.camera.core.i.n request);

    void onCaptureCompleted(androidx.camera.core.j result);

    void onAttach(f21 camera);

    void onDetach(f21 camera);

}
