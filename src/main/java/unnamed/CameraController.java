/*
 * Abstracts a camera for frame analysis: a listener, an on/off switch for analysis, reading or
 * offering frames, and the torch.
 */
package unnamed;

public interface CameraController {
    void setAnalysisListener(FrameAnalyzer.Listener listener);

    void setAnalyzing(boolean analyzing);

    boolean isAnalyzing();

    androidx.camera.core.ImageProxy getCurrentFrame();

    boolean offerFrame(androidx.camera.core.ImageProxy frame);

    void setTorchEnabled(boolean enabled);

    boolean isTorchEnabled();
}
